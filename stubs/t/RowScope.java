/* Stand-in for Compose foundation-layout's RowScope under the readable alias the app's readable files use (t.RowScope ≡ t.p1_2); its width and height are the size modifiers (≈ t.s1_2.l / t.s1_2.c) and give the modifier back. */
package t;

import g1.Modifier;

public interface RowScope extends p1_2 {
    static Modifier width(Modifier modifier, float width) {
        return modifier;
    }

    static Modifier height(Modifier modifier, float height) {
        return modifier;
    }
}
