/* Stand-in for activity-compose's BackHandler under its shrunk name (q6.t_2.a): the activity hosting the composition hands a back press to onBack while enabled (the latest one composed). */
package q6;

import kotlin.jvm.functions.Function0;

public final class t_2 {
    public static void a(boolean enabled, Function0 onBack, q0.e0_2 composer, int changed) {
        b.k_2 activity = (b.k_2) composer.context();
        activity.backEnabled = enabled;
        activity.onBack = onBack;
    }
}
