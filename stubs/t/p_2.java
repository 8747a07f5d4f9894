/* Stand-in for Compose foundation-layout's columnMeasurePolicy under its shrunk name (t.p_2.a): a column policy (t.r_2). */
package t;

public final class p_2 {
    public static r_2 a(f_2 arrangement, g1.g_2 alignment, q0.e0_2 composer, int changed) {
        return new r_2();
    }
}
