/* Stand-in for Compose ui's platform CompositionLocals under their shrunk name (h2.j1_2: h LocalDensity, with no default value here): compile-only, reached only from app.ui.ScreenLambda kind 4. */
package h2;

public final class j1_2 {
    public static final q0.k2_2 h = new q0.k2_2(null);
}
