/* Stand-in for Compose foundation-layout's RowMeasurePolicy under its shrunk name (t.o1_2): a row's policy, which makes the host lay the node out horizontally. */
package t;

public class o1_2 implements h2.f1_2.Row {
}
