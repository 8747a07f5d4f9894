/* Stand-in for an R8-merged suspending lambda class (app.actions.ChannelSuspendLambda): compile-only for the Compose scrolling branch (kind 25) that app.actions.SuspendActionLambda runs through coroutineScope. */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChannelSuspendLambda implements Function2 {
    public ChannelSuspendLambda(Object captured, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
