/* Stand-in for Compose foundation-layout's Spacer and padding under the readable alias the app's readable files use (t.LayoutHelpers: spacer ≡ t.b_2.e, padding ≡ t.b_2.u); fillMaxSize(top) is the PaddingValues holding only that top. */
package t;

import g1.Modifier;

public final class LayoutHelpers {
    public static void spacer(g1.q_2 modifier, q0.e0_2 composer) {
        b_2.e(modifier, composer);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, int mask) {
        return modifier;
    }

    public static PaddingValues fillMaxSize(float top) {
        return new j1_2(0, top, 0, 0);
    }
}
