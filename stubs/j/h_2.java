/* Stand-in for a Compose foundation text layout holder under its shrunk name (j.h_2: e the layout result): compile-only, reached only from app.ui.ClickAction's default kind. */
package j;

public class h_2 {
    public Object e;
}
