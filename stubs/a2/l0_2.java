/* Stand-in for an R8-merged suspending lambda class under its shrunk name (a2.l0_2): compile-only for the Compose offset animation that app.card.MultiDispatchLambda launches. */
package a2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class l0_2 implements Function2 {
    public l0_2(m.c_2 animatable, long target, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
