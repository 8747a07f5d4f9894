/* Stand-in for an R8-merged flow-collector class (app.actions.FileListLambda): compile-only for the Compose indication branch (kind 2: press, hover and focus counters) that app.actions.SuspendActionLambda collects interactions with. */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FileListLambda implements FlowCollector {
    public FileListLambda(Object first, Object second, Object third, Object owner, int kind) {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
