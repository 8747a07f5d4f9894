/* Stand-in for Compose ui's clip modifier under its shrunk name (k1.g_2.a): gives the modifier back. */
package k1;

public final class g_2 {
    public static g1.q_2 a(g1.q_2 modifier, n1.g0_2 shape) {
        return modifier;
    }
}
