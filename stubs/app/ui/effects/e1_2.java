/* Stand-in for an R8-merged suspending lambda class under its shrunk name (app.ui.effects.e1_2): compile-only for the Compose ripple state-layer animation that app.card.MultiDispatchLambda launches. */
package app.ui.effects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e1_2 implements Function2 {
    public e1_2(a2.b0_2 stateLayer, float target, k1_2 spec, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
