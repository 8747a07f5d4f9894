/*
 * Launch body of LicenseViewModel's jobs, chosen by kind: 0 activates the key in input
 * (ActivationCoroutine kind 0), 1 reloads the outbox list (loadOutbox), 2 frees the seat
 * and activates the key in input (ActivationCoroutine kind 1), 3 removes the outbox entry whose sha
 * is input and then reloads the list, 4 stages the file at the Uri in input under name
 * and puts the resulting UploadStatus into mutableUploadStatus. As in OutboxTask, f runs a fresh
 * copy made by n, and p resumes that copy at label after the coroutine suspends.
 */
package activation;

import android.net.Uri;

import app.actions.FileImportCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class LicenseActionTask extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final LicenseViewModel owner;
    /** The key for kinds 0 and 2, the sha for kind 3, the Uri for kind 4. */
    public final Object input;
    /** The display name for kind 4. */
    public final String name;
    public int label;

    public LicenseActionTask(LicenseViewModel owner, u7.c_2 continuation, int kind) {
        this(owner, null, null, continuation, kind);
    }

    public LicenseActionTask(LicenseViewModel owner, Object input, String name, u7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.name = name;
    }

    @Override
    public final u7.c_2 n(Object value, u7.c_2 continuation) {
        return new LicenseActionTask(owner, input, name, continuation, kind);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        LicenseViewModel owner = this.owner;
        Object value;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                switch (kind) {
                    case 0:
                        value = ActivationCoroutineKt.activationCoroutine(owner, (String) input, 0, this);
                        break;
                    case 1:
                        value = LoadOutboxKt.loadOutbox(owner, this);
                        break;
                    case 2:
                        value = ActivationCoroutineKt.activationCoroutine(owner, (String) input, 1, this);
                        break;
                    case 3:
                        value = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> new OutboxItemTask(owner, (String) input, null, 1).p(Unit.INSTANCE), this);
                        break;
                    default:
                        value = BuildersKt.withContext(Dispatchers.getIO(), (Function2) new FileImportCoroutine(owner, (Uri) input, name, null, 1), this);
                        break;
                }
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                value = result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (kind == 3) {
            // The entry is gone from disk; the list shown is read again.
            label = 2;
            if (LoadOutboxKt.loadOutbox(owner, this) == suspended) {
                return suspended;
            }
        } else if (kind == 4) {
            owner.mutableUploadStatus.h((UploadStatus) value);
        }
        return Unit.INSTANCE;
    }
}
