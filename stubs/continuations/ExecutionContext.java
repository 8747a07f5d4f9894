/* Stand-in for kotlin.coroutines.CoroutineContext (combine is plus) under its shrunk name (continuations.ExecutionContext): hands on to kotlin-stdlib. */
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
    default CoroutineContext combine(ContextElement element) {
        return plus(element);
    }
}
