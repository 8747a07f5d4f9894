/* Stand-in for Compose runtime's snapshot MutableState under its shrunk name (q0.e1_2): writing a new value recomposes every composition on screen. */
package q0;

import java.util.Objects;

public class e1_2 implements MutableState {
    public volatile Object value;

    public e1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            e0_2.invalidateAll();
        }
    }
}
