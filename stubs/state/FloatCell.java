/* Stand-in for Compose's MutableFloatState under its shrunk name (state.FloatCell): compile-only, reached only from app.actions.SwitchFunction kind 1. */
package state;

public class FloatCell {
    public float getValue() {
        return 0.0F;
    }

    public void setValue(float value) {
    }
}
