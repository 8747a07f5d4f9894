/* Stand-in for kotlinx.coroutines' builders under their shrunk names: t is launch, f coroutineScope, B withContext, r isActive. */
package q8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
    /** launch with the caller's default-argument mask: bit 0 context, bit 1 start. */
    public static Job t(u_2 scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        Function2 body = (receiver, continuation) -> block.invoke(u_2.of(receiver), u7.c_2.of((kotlin.coroutines.Continuation<Object>) continuation));
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, body);
    }

    /** coroutineScope. */
    public static Object f(Function2 block, kotlin.coroutines.Continuation continuation) {
        Function2 body = (receiver, inner) -> block.invoke(u_2.of(receiver), u7.c_2.of((kotlin.coroutines.Continuation<Object>) inner));
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(body, continuation);
    }

    /** withContext. */
    public static Object B(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        Function2 body = (receiver, inner) -> block.invoke(u_2.of(receiver), u7.c_2.of((kotlin.coroutines.Continuation<Object>) inner));
        return BuildersKt.withContext(context, body, continuation);
    }

    /** isActive of a coroutine context. */
    public static boolean r(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
