/* Stand-in for Compose's size, padding and weight modifiers under its shrunk name (arrangement.RowScope): compile-only, reached only from app.actions.ScreenLambda case 3. */
package arrangement;

import ui.Modifier;

public final class RowScope {
    public static Modifier size(Modifier modifier, float size) {
        return null;
    }

    public static Modifier padding(Modifier modifier, float padding) {
        return null;
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return null;
    }
}
