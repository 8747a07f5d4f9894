/* Stand-in for Compose's Fill under its shrunk name (drawing.FillStyles): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package drawing;

public final class FillStyles {
    public static final DrawStyle FILL = null;
}
