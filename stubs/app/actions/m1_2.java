/* Stand-in for a Compose foundation drag observer under an invented name (app.actions.m1_2: e its handler, a a drag to a position): compile-only, reached only from app.ui.ScreenLambda kind 5. */
package app.actions;

public class m1_2 {
    public Handler e;

    public interface Handler {
        void a(long position, Object adjustment);
    }
}
