/* Stand-in for Compose ui's Modifier.Node under its shrunk name (g1.p_2: d the node itself, q_3 isAttached, h parent, i child, f kind set, g aggregate child kind set): compile-only, reached only from app.support.AncestorVisitor. */
package g1;

public class p_2 {
    public p_2 d = this;
    public boolean q_3;
    public p_2 h;
    public p_2 i;
    public int f;
    /** aggregateChildKindSet, read by app.support.AncestorVisitor. */
    public int g;
}
