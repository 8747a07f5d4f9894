/* Stand-in for a kotlinx.coroutines FlowCollector lambda under an invented name (app.actions.RetryLambda): compile-only, reached only from app.actions.TaggedDelegate.runSuspending. */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RetryLambda implements FlowCollector<Object> {
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
