/* Stand-in for Compose ui's ComposeUiNode companion instance under the readable alias the app's readable files use (g2.NodeFactory.$$INSTANCE): a plain value. */
package g2;

public final class NodeFactory {
    public static final NodeFactory $$INSTANCE = new NodeFactory();
}
