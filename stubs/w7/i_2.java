/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: hands on to it,
 * with p as invokeSuspend and n as create.
 */
package w7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements u7.c_2 {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    /** Invoked as a function: a fresh copy for this call runs from its start. */
    public Object f(Object scope, Object completion) {
        return ((i_2) n(scope, u7.c_2.of((Continuation<Object>) completion))).p(kotlin.Unit.INSTANCE);
    }

    public abstract u7.c_2 n(Object value, u7.c_2 completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) n(value, u7.c_2.of((Continuation<Object>) completion));
    }
}
