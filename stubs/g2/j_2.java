/* Stand-in for Compose ui's DelegatingNode under its shrunk name (g2.j_2: s the first delegate): compile-only, reached only from app.support.AncestorVisitor. */
package g2;

public class j_2 extends g1.p_2 {
    public g1.p_2 s;
}
