/* Stand-in for an R8-merged suspending lambda class under its shrunk name (i4.u_2): compile-only for the Compose branch that app.actions.SuspendActionLambda launches through coroutineScope. */
package i4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2 {
    public u_2(Object owner, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
