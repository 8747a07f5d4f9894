/*
 * Suspending bodies chosen by kind. Kind 3 is MainContent's deep-link effect: it runs whenever the
 * pending activation link changes, and while a link is pending it opens the license screen by
 * writing LICENSE into the gate holder. The two-argument form is the text-field handler that
 * app.actions.SuspendActionLambda runs through coroutineScope; that Compose part does nothing here.
 */
package i4;

import activation.ProcessingGate;

import kotlin.coroutines.Continuation;

import pl.dalnotec.MainActivity;

import q0.v0_2;
import kotlin.ResultKt;

public final class u_2 extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public u_2(Object owner, Continuation continuation) {
        this(owner, null, continuation, -1);
    }

    public u_2(Object owner, Object holder, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final u7.c_2 n(Object value, u7.c_2 completion) {
        return new u_2(owner, holder, completion, kind);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 3) {
            // A link arrived: show the license screen, which takes the link as its key.
            if (((MainActivity) owner).pendingDeepLink.getValue() != null) {
                ((v0_2) holder).setValue(ProcessingGate.LICENSE);
            }
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
