/* Stand-in for a Compose node that can be invalidated under its shrunk name (layout.Invalidatable): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package layout;

public interface Invalidatable {
    default void invalidate() {
    }
}
