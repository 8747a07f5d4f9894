/* Stand-in for Compose foundation-layout's Spacer and padding functions under their shrunk name (t.b_2): e is Spacer, which adds nothing; q, r, s, t and u are padding (by PaddingValues, all sides, horizontal/vertical, and the defaulted forms) and give the modifier back. */
package t;

import g1.q_2;

public final class b_2 {
    public static void e(q_2 modifier, q0.e0_2 composer) {
    }

    public static q_2 q(q_2 modifier, h1_2 padding) {
        return modifier;
    }

    public static q_2 r(q_2 modifier, float all) {
        return modifier;
    }

    public static q_2 s(q_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static q_2 t(q_2 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static q_2 u(q_2 modifier, float start, float top, float end, int mask) {
        return modifier;
    }
}
