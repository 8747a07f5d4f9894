/* Stand-in for an R8-merged suspending lambda class under its shrunk name (app.actions.q0_2): compile-only for the Compose ripple state-layer fade that app.card.MultiDispatchLambda launches. */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class q0_2 implements Function2 {
    public q0_2(a2.b0_2 stateLayer, app.ui.effects.k1_2 spec, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
