/* Stand-in for Compose's MutableState under its shrunk name (state.ObjectCell): compile-only, reached only from app.actions.SwitchFunction kind 17 and app.actions.ScreenLambda case 0. */
package state;

public class ObjectCell {
    public Object getValue() {
        return null;
    }
}
