/* Stand-in for Compose material3's Text under its shrunk name (material.Text): compile-only, reached only from app.actions.ScreenLambda cases 3-10. */
package material;

import runtime.Composer;
import text.TextStyle;
import ui.Modifier;

public final class Text {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
    }
}
