/* Stand-in for Compose material3's LocalTypography under its shrunk name (material.ThemeLocals): compile-only, reached only from app.actions.ScreenLambda cases 3, 4, 7 and 10. */
package material;

public final class ThemeLocals {
    public static final Object tokens = null;
}
