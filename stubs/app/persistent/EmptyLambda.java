/* Stand-in for Compose's ComposableLambdaImpl under the readable alias the app's readable files use (app.persistent.EmptyLambda ≡ a1.k_2): a sub-class of the shrunk one, running its block the same way. */
package app.persistent;

public class EmptyLambda extends a1.k_2 {
    public EmptyLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
