/* Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name (r is its context). */
package q8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
    default CoroutineContext r() {
        return getCoroutineContext();
    }

    /** The given scope as a u_2, handing on to it. */
    static u_2 of(Object scope) {
        return scope instanceof u_2 ? (u_2) scope : ((CoroutineScope) scope)::getCoroutineContext;
    }
}
