/* Stand-in for Compose's ToggleableState under its shrunk name (toggle.ToggleState): compile-only, reached only from app.ui.handlers.SwitchLambda kind 9. */
package toggle;

public enum ToggleState {
    On,
    Off
}
