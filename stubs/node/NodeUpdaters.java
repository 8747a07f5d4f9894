/* Stand-in for Compose's ComposeUiNode setters under its shrunk name (node.NodeUpdaters): compile-only, reached only from app.actions.ScreenLambda case 3. */
package node;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdaters {
    public static final NodeConstructor constructor = null;
    public static final Function2 setMeasurePolicy = null;
    public static final Function2 setLocals = null;
    public static final Function2 setKeyHash = null;
    public static final Function2 setModifier = null;
    public static final Function1 onReuse = null;
}
