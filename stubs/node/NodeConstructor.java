/* Stand-in for Compose's ComposeUiNode constructor under its shrunk name (node.NodeConstructor): compile-only, reached only from app.actions.ScreenLambda case 3. */
package node;

public class NodeConstructor {
}
