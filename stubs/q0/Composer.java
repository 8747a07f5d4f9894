/* Stand-in for Compose runtime's Composer under the readable alias the app's readable files use (q0.Composer ≡ q0.e0_2): a sub-class of the shrunk one whose members call the shrunk ones, so the one composer the host makes passes casts to both. */
package q0;

public class Composer extends e0_2 {
    /** compoundKeyHash: not needed by this stand-in. */
    public long compoundKeyHash;
    /** inserting: every pass makes its nodes anew. */
    public boolean inserting = true;

    public Composer(h2.f1_2 host) {
        super(host);
    }

    public boolean shouldExecute(int changed, boolean notSkipping) {
        return O(changed, notSkipping);
    }

    public void skipToGroupEnd() {
        R();
    }

    public void startReplaceableGroup(int key) {
        W(key);
    }

    public void endGroup(boolean node) {
        p(node);
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        g0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public Object consume(Object local) {
        return j(local);
    }

    public DensityHolder currentCompositionLocalScope() {
        return new DensityHolder();
    }

    public void startNode() {
        Z();
    }

    public void createNode(Object constructor) {
        k(constructor);
    }

    public void useNode() {
        j0();
    }
}
