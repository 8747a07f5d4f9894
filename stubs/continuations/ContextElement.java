/* Stand-in for kotlin.coroutines.CoroutineContext.Element under its shrunk name (continuations.ContextElement): hands on to kotlin-stdlib. */
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
