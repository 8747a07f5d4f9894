/* Stand-in for a Compose measure scope under its shrunk name (h2.u_2, G as the caller uses it): compile-only, reached only from app.actions.TaggedDelegate.transformLayoutItems. */
package h2;

public interface u_2 {
    int G(int value);
}
