/* Stand-in for Compose's RectangleShape default under its shrunk name (graphics.ColorFactory): compile-only, reached only from app.actions.ScreenLambda case 3. */
package graphics;

import shapes.Shape;

public final class ColorFactory {
    public static final Shape defaultColor = null;
}
