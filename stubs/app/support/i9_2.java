/* Stand-in for Compose foundation's text-field selection handle under its shrunk name (app.support.i9_2.a): compile-only, reached only from app.ui.ListItemsLambda kind 2; draws nothing. */
package app.support;

public final class i9_2 {
    public static void a(boolean isStartHandle, c3.j_2 direction, l0.w0_2 manager, q0.e0_2 composer, int changed) {
    }
}
