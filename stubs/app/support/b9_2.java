/* Stand-in for Compose foundation's text-field cursor handle under its shrunk name (app.support.b9_2.c): compile-only, reached only from app.ui.ListItemsLambda kind 1; draws nothing. */
package app.support;

public final class b9_2 {
    public static void c(g1.q_2 modifier, e8.a_2 offsetProvider, boolean minTouchTargetSize, q0.e0_2 composer, int changed) {
    }
}
