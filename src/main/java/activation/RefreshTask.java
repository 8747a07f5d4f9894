/*
 * Launch body of LicenseViewModel's jobs that take no argument, chosen by kind: 0 frees the seat
 * and reloads (ToggleCoroutine kind 0), 1 reloads the license status, install id and release and
 * then the queue (ToggleCoroutine kind 1). As in OutboxTask, f runs a fresh copy made by n, and p
 * resumes that copy at label after the coroutine suspends.
 */
package activation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

public final class RefreshTask extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final LicenseViewModel owner;
    public int label;

    public RefreshTask(LicenseViewModel owner, u7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final u7.c_2 n(Object value, u7.c_2 continuation) {
        return new RefreshTask(owner, continuation, kind);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (ToggleCoroutineKt.toggleCoroutine(owner, kind, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
