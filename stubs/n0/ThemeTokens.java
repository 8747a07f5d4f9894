/* Stand-in for Compose material3's Typography under the readable alias the app's readable files use (n0.ThemeTokens ≡ n0.g6_2): the super-class of the shrunk one and a sub-class of the alias material.ThemeTokens (whose titleStyle it shares), so every typography passes casts to all three; titleStyle, bodyStyle and labelStyle are set by g6_2. */
package n0;

public class ThemeTokens extends material.ThemeTokens {
    public r2.TextStyle bodyStyle;
    public r2.TextStyle labelStyle;
}
