/* Stand-in for Compose's clip modifier under its shrunk name (draw.ShapeModifiers): compile-only, reached only from app.actions.ScreenLambda case 3. */
package draw;

import shapes.Shape;
import ui.Modifier;

public final class ShapeModifiers {
    public static Modifier size(Modifier modifier, Shape shape) {
        return null;
    }
}
