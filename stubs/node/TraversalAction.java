/* Stand-in for Compose's TraversableNode.Companion.TraverseDescendantsAction under its shrunk name (node.TraversalAction): compile-only, reached only from app.ui.handlers.SwitchLambda kind 7. */
package node;

public enum TraversalAction {
    SkipSubtreeAndContinueTraversal
}
