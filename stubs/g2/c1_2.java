/* Stand-in for Compose ui's NodeChain under its shrunk name (g2.c1_2: e the tail, f the head node): compile-only, reached only from app.support.AncestorVisitor. */
package g2;

public class c1_2 {
    public g1.p_2 e;
    public g1.p_2 f;
}
