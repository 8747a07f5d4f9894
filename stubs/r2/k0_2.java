/* Stand-in for a Compose text layout value under its shrunk name (r2.k0_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package r2;

public final class k0_2 {
    /** The multi-paragraph, whose d gives the line of an offset (app.ui.ClickAction's default kind reads it). */
    public Paragraphs b_3;

    public interface Paragraphs {
        int d(int offset);
    }
}
