/* Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf under its shrunk name (nodes.NodeLocals): compile-only, reached only from app.actions.SwitchFunction kind 9. */
package nodes;

public final class NodeLocals {
    public static Object currentValueOf(Object node, Object local) {
        return null;
    }
}
