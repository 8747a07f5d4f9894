/* Stand-in for Compose foundation-layout's ColumnMeasurePolicy under the readable alias the app's readable files use (t.MeasurePolicy ≡ t.r_2): a sub-type of the shrunk one. */
package t;

public final class MeasurePolicy extends r_2 {
}
