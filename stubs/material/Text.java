/* Stand-in for Compose material3's Text under the readable alias app.actions.ScreenLambda uses (material.Text.text ≡ n0.y5_2.b): the same TextView. */
package material;

import runtime.Composer;
import text.TextStyle;
import ui.Modifier;

public final class Text {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        n0.y5_2.b(text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
}
