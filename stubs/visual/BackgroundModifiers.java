/* Stand-in for Compose's Image and background under its shrunk name (visual.BackgroundModifiers): compile-only, reached only from app.actions.ScreenLambda case 3. */
package visual;

import runtime.Composer;
import shapes.Shape;
import ui.Modifier;

public final class BackgroundModifiers {
    public static void Image(Object painter, Modifier modifier, Object contentDescription, Object alignment, float alpha, Composer composer, int changed) {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return null;
    }
}
