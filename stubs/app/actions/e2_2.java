/* Stand-in for a Compose foundation magnifier element under an invented name (app.actions.e2_2): compile-only, reached only from app.ui.ScreenLambda kind 4. */
package app.actions;

public final class e2_2 {
    public e2_2(int kind, e8.a_2 position, e8.c_2 onSize) {
    }
}
