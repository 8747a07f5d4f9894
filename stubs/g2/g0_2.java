/* Stand-in for Compose's LayoutNode under its shrunk name (g2.g0_2, H isAttached): compile-only, reached only from framework branches. */
package g2;

public class g0_2 {
    public boolean H() {
        return false;
    }
}
