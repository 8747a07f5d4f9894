/* Stand-in for Compose foundation-layout's rowMeasurePolicy under its shrunk name (t.n1_2.a): a row policy (t.o1_2). */
package t;

public final class n1_2 {
    public static o1_2 a(f_2 arrangement, g1.h_2 alignment, q0.e0_2 composer, int changed) {
        return new o1_2();
    }
}
