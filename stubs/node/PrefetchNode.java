/* Stand-in for Compose's TraversableNode as the prefetch traversal visits it under its shrunk name (node.PrefetchNode): compile-only, reached only from app.ui.handlers.SwitchLambda kind 7. */
package node;

public interface PrefetchNode {
}
