/* Stand-in for Compose material3's LocalTypography under the readable alias the app's readable files use (n0.ThemeLocals.Theme ≡ n0.h6_2.a): the same CompositionLocal. */
package n0;

public final class ThemeLocals {
    public static final q0.k2_2 Theme = h6_2.a;
}
