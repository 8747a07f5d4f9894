/* Stand-in for Compose ui's painterResource under its shrunk name (app.support.r9_2.a): a placeholder painter (icons draw nothing). */
package app.support;

public final class r9_2 {
    public static s1.b_2 a(int id, q0.e0_2 composer, int changed) {
        return new s1.b_2();
    }
}
