/* Stand-in for Compose's ComposedModifier materialize under its shrunk name (ui.ModifierComposer): compile-only, reached only from app.actions.ScreenLambda case 3. */
package ui;

import runtime.Composer;

public final class ModifierComposer {
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return null;
    }
}
