/* Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name (w7.c_2): hands on to it. */
package w7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements u7.c_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
