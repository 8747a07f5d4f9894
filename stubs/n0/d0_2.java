/* Stand-in for Compose material3's colour-scheme functions under their shrunk name (n0.d0_2): a is LocalColorScheme, whose default is the light scheme; e is lightColorScheme (its 20 given colours go to their slots, the rest stay 0); c is fromToken, a plain 0. */
package n0;

public final class d0_2 {
    public static final q0.k2_2 a = new q0.k2_2(() -> e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1));

    /** primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, surfaceTint, error, onError, errorContainer, onErrorContainer, outline, outlineVariant. */
    public static c0_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, int mask) {
        return new c0_2(c0, c1, c2, c3, 0L, c4, c5, c6, c7, c8, c9, c10, c11, c12, 0L, 0L, 0L, 0L, 0L, c13, 0L, 0L, c14, c15, c16,
                c17, c18, c19, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    public static long c(c0_2 scheme, Object token) {
        return 0L;
    }
}
