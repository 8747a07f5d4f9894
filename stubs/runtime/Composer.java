/* Stand-in for Compose's Composer under the readable alias app.actions uses (runtime.Composer ≡ q0.Composer ≡ q0.e0_2): a sub-class of q0.Composer, and the composer the host makes, so it passes casts to all three; its members call the shrunk ones. */
package runtime;

import node.NodeConstructor;

public class Composer extends q0.Composer {
    public long compositionKey;

    public Composer(h2.f1_2 host) {
        super(host);
    }

    @Override
    public boolean shouldExecute(int parametersChanged, boolean isNotSkipping) {
        return O(parametersChanged, isNotSkipping);
    }

    public CurrentValueHolder getCurrentLocals() {
        return new CurrentValueHolder();
    }

    public void startReusableNode() {
        Z();
    }

    public void createNode(NodeConstructor constructor) {
        k(constructor);
    }

    @Override
    public void useNode() {
        j0();
    }

    @Override
    public void endGroup(boolean node) {
        p(node);
    }

    @Override
    public void skipToGroupEnd() {
        R();
    }

    @Override
    public Object consume(Object local) {
        return j(local);
    }
}
