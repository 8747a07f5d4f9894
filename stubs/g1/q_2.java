/* Stand-in for Compose ui's Modifier under its shrunk name (g1.q_2): a plain value; e is then, which this stand-in keeps as the receiver, since modifiers change nothing in the view tree. */
package g1;

public interface q_2 {
    default q_2 e(q_2 other) {
        return this;
    }
}
