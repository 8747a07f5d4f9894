/* Stand-in for Compose's ComposeUiNode setters under its shrunk name (node.NodeUpdaters): compile-only, reached only from app.actions.ScreenLambda case 3. */
package node;

import functions.Callback;
import functions.ComposableLambda2;

public final class NodeUpdaters {
    public static final NodeConstructor constructor = null;
    public static final ComposableLambda2 setMeasurePolicy = null;
    public static final ComposableLambda2 setLocals = null;
    public static final ComposableLambda2 setKeyHash = null;
    public static final ComposableLambda2 setModifier = null;
    public static final Callback onReuse = null;
}
