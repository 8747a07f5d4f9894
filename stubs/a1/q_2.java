/* Stand-in for Compose runtime's rememberComposableLambda under its shrunk name (a1.q_2.d): wraps block once per place in the composition. */
package a1;

public final class q_2 {
    public static k_2 d(int key, Object block, q0.e0_2 composer) {
        Object slot = composer.L();
        if (!(slot instanceof k_2) || ((k_2) slot).block != block) {
            slot = new k_2(key, block, true);
            composer.g0(slot);
        }
        return (k_2) slot;
    }
}
