/* Stand-in for Compose's rememberSaveable under its shrunk name (d1.l_2.c): the value init makes, kept for this place in the composition while the activity lives. */
package d1;

import kotlin.jvm.functions.Function0;

public final class l_2 {
    public static Object c(Object[] inputs, Function0 init, q0.e0_2 composer) {
        Object slot = composer.L();
        if (slot == q0.j_2.a) {
            slot = init.invoke();
            composer.g0(slot);
        }
        return slot;
    }
}
