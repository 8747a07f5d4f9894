/* Stand-in for a Compose text input value under its shrunk name (w2.v_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package w2;

public final class v_2 {
    /** The text (its e is the string) and the selection (b_3, start and end packed); app.ui.ScreenLambda kind 3 reads them. */
    public Text a;
    public long b_3;

    public v_2() {
    }

    public v_2(Text text, long selection, Object composition) {
        this.a = text;
        this.b_3 = selection;
    }

    public static class Text {
        public String e;
    }
}
