/* Stand-in for Compose ui's NodeCoordinator under its shrunk name (g2.h1_2): compile-only, reached only from app.support.AncestorVisitor. */
package g2;

public class h1_2 {
}
