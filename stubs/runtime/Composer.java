/* Stand-in for Compose's Composer under its shrunk name (runtime.Composer): compile-only, reached only from app.actions.ScreenLambda cases 3-11 and app.actions.PageContent. */
package runtime;

import node.NodeConstructor;

public class Composer {
    public long compositionKey;
    public boolean inserting;

    public boolean shouldExecute(int parametersChanged, boolean isNotSkipping) {
        return false;
    }

    public CurrentValueHolder getCurrentLocals() {
        return null;
    }

    public void startReusableNode() {
    }

    public void createNode(NodeConstructor constructor) {
    }

    public void useNode() {
    }

    public void endGroup(boolean node) {
    }

    public void skipToGroupEnd() {
    }

    public Object consume(Object local) {
        return null;
    }
}
