/* Stand-in for Compose runtime's MutableState under its shrunk name (q0.v0_2): value read with getValue and written with setValue. */
package q0;

public interface v0_2 extends j2 {
    void setValue(Object value);
}
