/* Stand-in for Compose ui's ComposedModifier functions under their shrunk name (g1.a_2): c is materializeModifier and a is composed; both give the modifier back as it is. */
package g1;

public final class a_2 {
    public static q_2 c(q_2 modifier, q0.e0_2 composer) {
        return modifier;
    }

    public static q_2 a(q_2 modifier, Object factory) {
        return modifier;
    }
}
