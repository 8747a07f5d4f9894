/* Stand-in for Compose's TraversablePrefetchStateNode under its shrunk name (lazylayout.TraversablePrefetchStateNode): compile-only, reached only from app.ui.handlers.SwitchLambda kind 7. */
package lazylayout;

import node.PrefetchNode;

public class TraversablePrefetchStateNode implements PrefetchNode {
    public Object prefetchState;
}
