/* Stand-in for Compose material3's LocalTypography under the readable alias app.actions uses (material.ThemeLocals.tokens ≡ n0.h6_2.a): the same CompositionLocal. */
package material;

public final class ThemeLocals {
    public static final Object tokens = n0.h6_2.a;
}
