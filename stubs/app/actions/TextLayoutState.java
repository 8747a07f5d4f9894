/* Stand-in for Compose's text-field layout state under its shrunk name (app.actions.TextLayoutState): compile-only, reached only from app.actions.SwitchFunction kind 15. */
package app.actions;

public class TextLayoutState {
    public Object layoutResult() {
        return null;
    }
}
