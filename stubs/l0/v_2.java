/* Stand-in for Compose foundation's selection adjustment under its shrunk name (l0.v_2.d): compile-only, reached only from app.ui.ScreenLambda kind 5. */
package l0;

public final class v_2 {
    public static final Object d = new Object();
}
