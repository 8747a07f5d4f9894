/* Stand-in for a Compose modifier node scope under its shrunk name (nodes.NodeScope): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package nodes;

public interface NodeScope {
}
