/* Stand-in for Compose material3's Typography under the readable alias app.actions uses (material.ThemeTokens ≡ n0.g6_2): the super-class of n0.ThemeTokens and so of the shrunk one; titleStyle is set by g6_2. */
package material;

import text.TextStyle;

public class ThemeTokens {
    public TextStyle titleStyle;
}
