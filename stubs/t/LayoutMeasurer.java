/* Stand-in for Compose foundation-layout's columnMeasurePolicy under the readable alias the app's readable files use (t.LayoutMeasurer.columnMeasure ≡ t.p_2.a). */
package t;

public final class LayoutMeasurer {
    public static MeasurePolicy columnMeasure(f_2 arrangement, g1.g_2 alignment, q0.e0_2 composer, int changed) {
        return new MeasurePolicy();
    }
}
