/* Stand-in for Compose's Color under its shrunk name (graphics.ColorValue): compile-only, reached only from app.actions.ScreenLambda default case. */
package graphics;

public final class ColorValue {
    public ColorValue(long value) {
    }
}
