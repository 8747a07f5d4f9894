/* Stand-in for Compose's LayoutNode under its shrunk name (g2.g0_2, H isAttached): compile-only, reached only from framework branches. */
package g2;

public class g0_2 {
    /** nodes (the NodeChain) and u() the parent layout node, read by app.support.AncestorVisitor. */
    public c1_2 H;

    public g0_2 u() {
        return null;
    }

    public boolean H() {
        return false;
    }
}
