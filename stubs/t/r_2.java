/* Stand-in for Compose foundation-layout's ColumnMeasurePolicy under its shrunk name (t.r_2): a column's policy; nodes are columns unless told otherwise. */
package t;

public class r_2 {
}
