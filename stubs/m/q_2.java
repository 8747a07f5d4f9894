/* Stand-in for Compose animation's Animations interface under its shrunk name (m.q_2, get(index)): compile-only, as app.actions.TaggedDelegate implements it. */
package m;

public interface q_2 {
    z_2 get(int index);
}
