/* Stand-in for Compose foundation's BringIntoViewParent under its shrunk name (l2.a_2: T is bringChildIntoView(coordinates, boundsProvider, continuation)): compile-only, reached only from app.support.AncestorVisitor. */
package l2;

public interface a_2 {
    Object T(g2.h1_2 coordinates, e8.a_2 boundsProvider, u7.c_2 continuation);
}
