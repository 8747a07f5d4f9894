/* Stand-in for Compose's Spacer layout under its shrunk name (arrangement.Column): compile-only, reached only from app.actions.ScreenLambda case 3. */
package arrangement;

import runtime.Composer;
import ui.Modifier;

public final class Column {
    public static void render(Modifier modifier, Composer composer, int changed) {
    }
}
