/* Stand-in for Compose's TraversableNode under its shrunk name (layout.TraversableNode): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package layout;

public interface TraversableNode {
}
