/* Stand-in for the Compose text field state under its shrunk name (l0.m0_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package l0;

public final class m0_2 {
    public l0.m0_2.Text g;
    public long f;

    public static final class Text {
        public CharSequence e;
    }

    public Integer b() {
        return null;
    }

    public Integer c() {
        return null;
    }

    public Integer d() {
        return null;
    }

    public Integer e() {
        return null;
    }
}
