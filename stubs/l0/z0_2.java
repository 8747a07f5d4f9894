/* Stand-in for a Compose foundation size updater under its shrunk name (l0.z0_2): compile-only, reached only from app.ui.ScreenLambda kind 4. */
package l0;

public final class z0_2 implements e8.c_2 {
    public z0_2(d3.c_2 density, q0.v0_2 size, int kind) {
    }

    @Override
    public Object g(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
