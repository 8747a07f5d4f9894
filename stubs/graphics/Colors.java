/* Stand-in for Compose's Color helpers under its shrunk name (graphics.Colors): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public final class Colors {
    public static final long BLACK = 0L;

    public static long withAlpha(float alpha, long color) {
        return 0L;
    }
}
