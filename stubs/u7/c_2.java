/* Stand-in for kotlin.coroutines.Continuation under its shrunk name. */
package u7;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
    /** The given continuation as a c_2, handing on to it. */
    static c_2 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
