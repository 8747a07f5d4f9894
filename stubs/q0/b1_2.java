/* Stand-in for Compose runtime's MutableIntState under its shrunk name (q0.b1_2): g is the int value and h sets it; it is a snapshot MutableState (q0.e1_2), so writing a new value recomposes. */
package q0;

public class b1_2 extends e1_2 {
    public b1_2(int value) {
        super(value);
    }

    public int g() {
        return (Integer) getValue();
    }

    public void h(int value) {
        setValue(value);
    }
}
