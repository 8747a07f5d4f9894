/* Stand-in for Compose foundation's background modifier and Canvas under their shrunk name (o.l_2): d is background(color, shape), which gives the modifier back; a is Canvas, which draws nothing. */
package o;

public final class l_2 {
    public static g1.q_2 d(g1.q_2 modifier, long color, n1.g0_2 shape) {
        return modifier;
    }

    public static void a(g1.q_2 modifier, e8.c_2 onDraw, q0.e0_2 composer, int changed) {
    }
}
