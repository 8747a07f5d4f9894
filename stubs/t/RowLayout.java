/* Stand-in for Compose foundation-layout's rowMeasurePolicy under the readable alias the app's readable files use (t.RowLayout.rowMeasure ≡ t.n1_2.a). */
package t;

public final class RowLayout {
    public static Measure rowMeasure(f_2 arrangement, g1.h_2 alignment, q0.e0_2 composer, int changed) {
        return new Measure();
    }
}
