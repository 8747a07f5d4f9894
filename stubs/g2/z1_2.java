/* Stand-in for Compose's DepthSortedSet under its shrunk name (g2.z1_2): compile-only, reached only from app.actions.TaggedDelegate tag 11. */
package g2;

public class z1_2 {
    public z1_2(boolean extraAssertions) {
    }

    public void add(g0_2 node) {
    }

    public boolean remove(g0_2 node) {
        return false;
    }
}
