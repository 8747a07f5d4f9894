/* Stand-in for Compose's MutableIntState under its shrunk name (state.IntCell): compile-only, reached only from app.actions.SwitchFunction kind 19/app.actions.SwitchFunction kind 23 and app.actions.ScreenLambda cases 0 and 16. */
package state;

public class IntCell {
    public int getValue() {
        return 0;
    }

    public void setValue(int value) {
    }

    public int getIntValue() {
        return 0;
    }
}
