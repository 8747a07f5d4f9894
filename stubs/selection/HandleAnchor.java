/* Stand-in for Compose's SelectionHandleAnchor under its shrunk name (selection.HandleAnchor): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package selection;

public enum HandleAnchor {
    Middle
}
