/* Stand-in for Compose runtime's top-level functions under their shrunk names (q0.p_2): compile-only; p is the context's monotonic frame clock, whose a is withFrameNanos. */
package q0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public static FrameClock p(CoroutineContext context) {
        return null;
    }

    public interface FrameClock {
        Object a(Function1 onFrame, Object continuation);
    }
}
