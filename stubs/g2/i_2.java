/* Stand-in for Compose ui's DelegatableNode under its shrunk name (g2.i_2): compile-only, reached only from app.support.AncestorVisitor. */
package g2;

public interface i_2 {
}
