/* Stand-in for Compose's padding modifier under its shrunk name (arrangement.LayoutHelpers): compile-only, reached only from app.actions.ScreenLambda cases 3 and 4. */
package arrangement;

import ui.Modifier;

public final class LayoutHelpers {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return null;
    }
}
