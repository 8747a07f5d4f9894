/* Stand-in for Compose's SelectionAdjustment under its shrunk name (selection.SelectionAdjustment): compile-only, reached only from app.actions.SwitchFunction kind 15. */
package selection;

public class SelectionAdjustment {
    public static final SelectionAdjustment DEFAULT = null;
}
