/* Stand-in for Compose foundation's Interaction under its shrunk name (r.h_2): compile-only; Source and Flow stand in for the interaction source and its interactions flow, whose shrunk names app.actions.SuspendActionLambda does not show (a() is getInteractions, Flow.b is collect, handing on to kotlinx-coroutines). */
package r;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 {
    interface Source {
        Flow a();
    }

    interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
        default Object b(FlowCollector collector, Object continuation) {
            return collect(collector, (Continuation) continuation);
        }
    }
}
