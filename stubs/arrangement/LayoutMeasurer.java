/* Stand-in for Compose's column measure-policy factory under its shrunk name (arrangement.LayoutMeasurer): compile-only, reached only from app.actions.ScreenLambda case 3. */
package arrangement;

import runtime.Composer;
import ui.HorizontalAlignment;

public final class LayoutMeasurer {
    public static MeasurePolicy measure(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return null;
    }
}
