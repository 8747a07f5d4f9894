/* Stand-in for Compose runtime's MutableVector under its shrunk name (r0.b_2(array); b is add): compile-only, reached only from app.support.AncestorVisitor; plain defaults. */
package r0;

public class b_2 {
    public b_2(Object[] content) {
    }

    public void b(Object element) {
    }
}
