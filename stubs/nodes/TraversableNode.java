/* Stand-in for Compose's TraversableNode under its shrunk name (nodes.TraversableNode): compile-only, reached only from app.actions.SwitchFunction kind 11. */
package nodes;

public interface TraversableNode {
}
