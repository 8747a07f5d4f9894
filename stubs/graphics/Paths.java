/* Stand-in for Compose's Path factory and argument checks under its shrunk name (graphics.Paths): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public final class Paths {
    public static GraphicsPath create() {
        return null;
    }

    public static void invalidArgument(String message) {
    }
}
