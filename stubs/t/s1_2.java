/* Stand-in for Compose foundation-layout's size modifiers under their shrunk name (t.s1_2): a fillMaxWidth, b fillMaxSize, c height, h size, l width; plain values. */
package t;

import g1.q_2;

public final class s1_2 {
    public static final z_2 a = new z_2();
    public static final z_2 b = new z_2();

    public static q_2 c(q_2 modifier, float height) {
        return modifier;
    }

    public static q_2 h(q_2 modifier, float size) {
        return modifier;
    }

    public static q_2 l(q_2 modifier, float width) {
        return modifier;
    }
}
