/* Stand-in for Compose ui's node constructor type under the readable alias the app's readable files use (g2.NodeConstructor ≡ g2.e_2): a plain value, as the host makes every node the same way. */
package g2;

public final class NodeConstructor {
}
