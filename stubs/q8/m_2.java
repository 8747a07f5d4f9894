/* Stand-in for kotlinx.coroutines.Deferred under its shrunk name (q8.m_2): g0 is await, handing on to kotlinx-coroutines. */
package q8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public interface m_2 extends Deferred<Object> {
    default Object g0(Object continuation) {
        return await((Continuation) continuation);
    }
}
