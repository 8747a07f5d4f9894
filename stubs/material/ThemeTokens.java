/* Stand-in for Compose material3's Typography under its shrunk name (material.ThemeTokens): compile-only, reached only from app.actions.ScreenLambda cases 3, 4, 7 and 10. */
package material;

import text.TextStyle;

public class ThemeTokens {
    public TextStyle titleStyle;
}
