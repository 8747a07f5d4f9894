/*
 * Supplies the app's two colour schemes, a theme wrapper that picks one, a tinted status row and
 * top-bar colours. The static initializer builds lightScheme and darkScheme once, when the class
 * loads. appTheme picks one of them from the system night-mode bits and passes it with the content
 * to j1_2.b. barColors later reads the current scheme back from the composer. banner draws a
 * StatusLevel's symbol and a message in a row tinted with that level's colours, then stores a
 * restart lambda carrying its own arguments.
 */
package app.ui;

import android.content.res.Configuration;

import n0.c6_2;
import n0.d6_2;
import n0.g6_2;
import n0.h6_2;
import n0.j1_2;
import n0.y5_2;

import q0.i1_2;
import q0.k2_2;

import t.n1_2;
import t.o1_2;
import t.s1_2;

public abstract class StatusBadge {
    /**
     * Built once from Palette entries plus a few literal colours converted through n1.y_2.d.
     */
    public static final n0.c0_2 lightScheme;
    /**
     * Built with the full 48-argument constructor. Its primary group and background/surface come
     * from literals and everything else comes from p0.f_2 constants.
     */
    public static final n0.c0_2 darkScheme;

    static {
        long primary = Palette.primary;
        long onPrimary = Palette.onPrimary;
        long primaryContainer = Palette.primaryContainer;
        long onPrimaryContainer = Palette.onPrimaryContainer;
        long secondary = Palette.secondary;
        long tertiary = Palette.tertiary;
        long surfaceTone = n1.y_2.d(4293915640L);
        long outline = Palette.outline;
        long outlineVariant = Palette.outlineVariant;
        // Several inputs fill more than one slot. Palette.onPrimary and Palette.onPrimaryContainer
        // each appear four times, and the n1.y_2.d(4288421929L) literal appears twice, so changing
        // one Palette entry recolours several roles at once.
        lightScheme = n0.d0_2.e(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onPrimary, primaryContainer,
                onPrimaryContainer, tertiary, onPrimaryContainer, onPrimary, onPrimaryContainer, surfaceTone, secondary,
                n1.y_2.d(4288421929L), onPrimary, n1.y_2.d(4294831084L), n1.y_2.d(4288421929L), outline, outlineVariant,
                -264757744);
        long darkPrimary = n1.y_2.d(4286888435L);
        long darkOnPrimary = n1.y_2.d(4279123326L);
        long darkPrimaryContainer = n1.y_2.d(4279719852L);
        long darkOnPrimaryContainer = n1.y_2.d(4291617789L);
        // darkBackground and darkSurface are given the same literal, so both roles receive one
        // value.
        long darkBackground = n1.y_2.d(4279834905L);
        long darkSurface = n1.y_2.d(4279834905L);
        long darkInversePrimary = p0.f_2.d;
        long darkSecondary = p0.f_2.z;
        long darkOnSecondary = p0.f_2.k;
        long darkSecondaryContainer = p0.f_2.A;
        long darkOnSecondaryContainer = p0.f_2.l;
        long darkTertiary = p0.f_2.L;
        long darkOnTertiary = p0.f_2.q;
        long darkTertiaryContainer = p0.f_2.M;
        long darkOnTertiaryContainer = p0.f_2.r;
        long darkOnBackground = p0.f_2.f;
        long darkOnSurface = p0.f_2.o;
        long darkSurfaceVariant = p0.f_2.K;
        long darkOnSurfaceVariant = p0.f_2.p;
        long darkInverseSurface = p0.f_2.e;
        long darkInverseOnSurface = p0.f_2.c;
        long darkError = p0.f_2.a;
        long darkOnError = p0.f_2.g;
        long darkErrorContainer = p0.f_2.b;
        long darkOnErrorContainer = p0.f_2.h;
        long darkOutline = p0.f_2.u;
        long darkOutlineVariant = p0.f_2.v;
        long darkScrim = p0.f_2.y;
        long darkSurfaceBright = p0.f_2.D;
        long darkSurfaceContainerHigh = p0.f_2.E;
        long darkSurfaceContainerHighest = p0.f_2.F;
        long darkSurfaceContainerLow = p0.f_2.G;
        long darkSurfaceContainerLowest = p0.f_2.H;
        long darkSurfaceDim = p0.f_2.I;
        long darkSurfaceContainer = p0.f_2.J;
        long darkPrimaryFixed = p0.f_2.w;
        long darkPrimaryFixedDim = p0.f_2.x;
        long darkOnPrimaryFixed = p0.f_2.i;
        long darkOnPrimaryFixedVariant = p0.f_2.j;
        long darkSecondaryFixed = p0.f_2.B;
        long darkSecondaryFixedDim = p0.f_2.C;
        long darkOnSecondaryFixed = p0.f_2.m;
        long darkOnSecondaryFixedVariant = p0.f_2.n;
        long darkTertiaryFixed = p0.f_2.N;
        long darkTertiaryFixedDim = p0.f_2.O;
        long darkOnTertiaryFixed = p0.f_2.s;
        long darkOnTertiaryFixedVariant = p0.f_2.t;
        // darkPrimary is passed a second time, in the slot right after darkOnSurfaceVariant.
        darkScheme = new n0.c0_2(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary,
                darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary, darkOnTertiary,
                darkTertiaryContainer, darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                darkSurfaceVariant, darkOnSurfaceVariant, darkPrimary, darkInverseSurface, darkInverseOnSurface, darkError,
                darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, darkScrim,
                darkSurfaceBright, darkSurfaceContainer, darkSurfaceContainerHigh, darkSurfaceContainerHighest,
                darkSurfaceContainerLow, darkSurfaceContainerLowest, darkSurfaceDim, darkPrimaryFixed, darkPrimaryFixedDim,
                darkOnPrimaryFixed, darkOnPrimaryFixedVariant, darkSecondaryFixed, darkSecondaryFixedDim, darkOnSecondaryFixed,
                darkOnSecondaryFixedVariant, darkTertiaryFixed, darkTertiaryFixedDim, darkOnTertiaryFixed,
                darkOnTertiaryFixedVariant);
    }

    /**
     * Every caller in LicenseCard passes changed 6 and defaults 4. The modifier argument is
     * therefore replaced by g1.n_2.a before use.
     */
    public static final void banner(StatusLevel kind, String text, g1.q_2 modifier, q0.e0_2 composer, int changed, int defaults) {
        composer.X(432978601);
        // dirty collects per-argument bits. kind uses bits 1–2 and is tested again only when
        // changed leaves them clear, and text always adds 32 or 16. With changed 6 the kind test
        // is skipped, so dirty is 38 if composer.f(text) is true and 22 otherwise.
        int dirty = ((changed & 6) == 0 ? (composer.d(kind.ordinal()) ? 4 : 2) | changed : changed) | (composer.f(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        g1.q_2 currentModifier;
        // The 4 bit of defaults marks the modifier as defaulted. 0x180 is then forced into dirty,
        // and g1.n_2.a is swapped in only inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The second argument of O is false only when dirty & 0x93 equals exactly 146. With
        // changed 6 and defaults 4, an unchanged text gives dirty 406, and 406 & 0x93 = 146, so O
        // gets false. A changed text gives 422 and 130, so O gets true.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            g1.q_2 baseModifier = g1.n_2.a;
            if (modifierDefault != 0) {
                currentModifier = baseModifier;
            }
            // s1_2.a is appended to whichever modifier is in force, so a caller cannot drop it.
            g1.q_2 fullWidth = currentModifier.e(s1_2.a);
            float spacing = 12;
            // The spacing value 12 feeds z.e_2.a, the last argument of t.b_2.s, and the offset
            // before the message text, so changing it moves all three. The background comes from
            // kind.containerColor.
            g1.q_2 rowModifier = t.b_2.s(o.l_2.d(k1.g_2.a(fullWidth, z.e_2.a(spacing)), kind.containerColor, n1.y_2.b), 14, spacing);
            g1.h_2 verticalAlignment = g1.b_2.n;
            o1_2 measurePolicy = n1_2.a(t.h_2.a, verticalAlignment, composer, 48);
            // From composer.Z through the five q0.p_2 calls, the order matches the row in
            // LicenseCard. The two texts follow, and composer.p(true) ends the row.
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.q_2 materialized = g1.a_2.c(rowModifier, composer);
            g2.e_2 factory = g2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.p_2.y(g2.f_2.f, measurePolicy, composer);
            q0.p_2.y(g2.f_2.e, localMap, composer);
            Integer keyHash = compositeKeyHash;
            q0.p_2.y(g2.f_2.g, keyHash, composer);
            q0.p_2.u(composer, g2.f_2.h);
            q0.p_2.y(g2.f_2.d, materialized, composer);
            String symbol = kind.symbol;
            long symbolColor = kind.contentColor;
            k2_2 typography = h6_2.a;
            // The symbol uses the typography's h style and the level's contentColor, with no
            // modifier.
            y5_2.b(symbol, null, symbolColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(typography)).h, composer, 0, 0, 131066);
            long textColor = kind.contentColor;
            r2.n0_2 bodyStyle = ((g6_2) composer.j(typography)).j;
            // The text is offset from the symbol by spacing. Its flags are text's dirty bits 4–5
            // moved to bits 1–2, plus 0x30: a changed text gives 32 >> 3 = 4, and 4 | 48 = 52.
            y5_2.b(text, t.b_2.u(baseModifier, spacing, 0.0F, 0.0F, 14), textColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty >> 3 & 0xe | 0x30, 0, 131064);
            composer.p(true);
        } else {
            composer.R();
        }
        // This runs after both the body and the skip path. When composer.r() returns a scope, it
        // stores a restart lambda (ComposeLambda's banner form) with the same kind, text, changed and defaults, plus
        // currentModifier.
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(kind, text, currentModifier, changed, defaults);
        }
    }

    /**
     * The darkTheme argument is overwritten in both night-mode branches. It survives only when
     * (changed & 1) != 0 and composer.y() is false, or when the body is skipped.
     */
    public static final void appTheme(boolean darkTheme, a1.k_2 content, q0.e0_2 composer, int changed) {
        composer.X(-1968635445);
        // Bit 1 is always forced, so the test below depends only on bits 0 and 4. changed 0 gives
        // dirty 2 and the body runs; changed 16 gives dirty 18, and 18 & 0x13 equals 18.
        int dirty = changed | 2;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else if ((((Configuration) composer.j(h2.h0_2.a)).uiMode & 0x30) == 32) {
                // Follow the system night mode.
                darkTheme = true;
            } else {
                // Any night-bit value other than 32 selects the light scheme, including the
                // undefined value 0.
                darkTheme = false;
            }
            composer.q();
            // Only the scheme changes between calls; the two nulls and 3072 are the same every
            // time.
            j1_2.b(darkTheme ? darkScheme : lightScheme, null, null, content, composer, 3072);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda a0.z_2 gets kind 2 and the darkTheme value as resolved above.
            scope.d = new a0.z_2(darkTheme, content, changed, 2);
        }
    }

    /**
     * Returns top-bar colours in the six c6_2 slots. Defaults are computed once per scheme and
     * cached in scheme.Z, so later calls with the same scheme skip the six n0.d0_2.c lookups.
     */
    public static final c6_2 barColors(q0.e0_2 composer) {
        float defaultSize = d6_2.a;
        long accent = Palette.onPrimaryContainer;
        long light = Palette.onPrimary;
        long clear = n1.s_2.g;
        n0.c0_2 scheme = (n0.c0_2) composer.j(n0.d0_2.a);
        c6_2 defaults = scheme.Z;
        if (defaults == null) {
            defaults = scheme.Z = new c6_2(n0.d0_2.c(scheme, p0.b_2.a), n0.d0_2.c(scheme, p0.b_2.c), n0.d0_2.c(scheme, p0.b_2.b),
                    n0.d0_2.c(scheme, p0.b_2.e), n0.d0_2.c(scheme, p0.b_2.f), n0.d0_2.c(scheme, p0.b_2.d));
        }
        // 16L is an unspecified colour; such entries fall back to the scheme defaults.
        long container = accent == 16L ? defaults.a : accent;
        // Container takes accent. The scrolled container and subtitle take n1.s_2.g. The
        // navigation icon, title and action icon take Palette.onPrimary. Each slot falls back to
        // its cached default only when its source is 16L; for example, a 16L n1.s_2.g would give
        // scrolledContainer defaults.b_3.
        long scrolledContainer = clear != 16L ? clear : defaults.b_3;
        long navigationIcon = light != 16L ? light : defaults.c;
        long title = light != 16L ? light : defaults.d;
        long actionIcon = light == 16L ? defaults.e : light;
        long subtitle = clear == 16L ? defaults.f : clear;
        return new c6_2(container, scrolledContainer, navigationIcon, title, actionIcon, subtitle);
    }
}
