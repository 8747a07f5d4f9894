/* Stand-in for Compose runtime's rememberComposableLambda under the readable alias the app's readable files use (app.persistent.ComposableLambdaFactory.rememberComposableLambda ≡ a1.q_2.d): wraps block once per place in the composition, as the readable alias app.persistent.EmptyLambda (a sub-class of a1.k_2). */
package app.persistent;

public final class ComposableLambdaFactory {
    public static EmptyLambda rememberComposableLambda(int key, Object block, q0.e0_2 composer) {
        Object slot = composer.L();
        if (!(slot instanceof EmptyLambda) || ((EmptyLambda) slot).block != block) {
            slot = new EmptyLambda(key, block, true);
            composer.g0(slot);
        }
        return (EmptyLambda) slot;
    }
}
