/* Stand-in for Compose runtime's MutableIntState under its shrunk name (q0.b1_2): g is the int value. */
package q0;

public interface b1_2 {
    int g();
}
