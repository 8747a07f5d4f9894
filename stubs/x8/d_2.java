/* Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: f is IO. */
package x8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher f = Dispatchers.getIO();
}
