/* Stand-in for Compose foundation-layout's Box functions under their shrunk name (t.l_2): d is the box measure policy (a plain value, so the node stacks as a column), a is Spacer, which adds nothing. */
package t;

public final class l_2 {
    public static e2.s0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new e2.s0_2();
    }

    public static void a(g1.q_2 modifier, q0.e0_2 composer, int changed) {
    }
}
