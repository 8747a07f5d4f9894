/* Stand-in for activity-compose's rememberLauncherForActivityResult under its shrunk name (q6.s_2.a): one launcher per place in the composition, under a key of its own, on the activity that hosts the composition; it always hands results to the latest onResult. */
package q6;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class s_2 {
    public static c.j_2 a(g.a_2 contract, Function1 onResult, q0.e0_2 composer) {
        Object slot = composer.L();
        if (!(slot instanceof c.j_2) || ((c.j_2) slot).onResult != onResult) {
            String key = slot instanceof c.j_2 ? ((c.j_2) slot).key : UUID.randomUUID().toString();
            slot = new c.j_2((b.k_2) composer.context(), key, contract, onResult);
            composer.g0(slot);
        }
        return (c.j_2) slot;
    }
}
