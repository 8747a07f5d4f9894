/*
 * Runs one of three jobs for a LicenseViewModel that take a string. The jobs activate a key,
 * remove an entry from the outbox store, or free the seat and activate, with the outcome mapped to
 * a LicenseError. As in OutboxTask, f builds a fresh copy through n, which carries owner, input
 * and kind over, and runs that copy's p.
 */
package activation;

import android.content.Context;

import app.actions.AffinePoint;
import app.support.ErrorMapper;

import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Jobs of {@link LicenseViewModel} that take a string argument; {@code kind} selects which one runs.
 */
public final class OutboxItemTask extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final LicenseViewModel owner;
    /**
     * The value given to activate for kinds 0 and 2, or to remove for kind 1.
     */
    public final String input;

    public OutboxItemTask(LicenseViewModel owner, String input, u7.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        int kind = this.kind;
        q8.u_2 coroutineScope = (q8.u_2) scope;
        u7.c_2 cont = (u7.c_2) continuation;
        switch (kind) {
            case 0:
                return ((OutboxItemTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
            case 1:
                {
                    OutboxItemTask task = (OutboxItemTask) n(coroutineScope, cont);
                    Unit unit = Unit.INSTANCE;
                    task.p(unit);
                    return unit;
                }
            default:
                return ((OutboxItemTask) n(coroutineScope, cont)).p(Unit.INSTANCE);
        }
    }

    @Override
    public final u7.c_2 n(Object value, u7.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    String input = this.input;
                    return new OutboxItemTask(owner, input, continuation, 0);
                }
            case 1:
                {
                    String input = this.input;
                    return new OutboxItemTask(owner, input, continuation, 1);
                }
            default:
                {
                    String input = this.input;
                    return new OutboxItemTask(owner, input, continuation, 2);
                }
        }
    }

    @Override
    public final Object p(Object result) {
        int kind = this.kind;
        String input = this.input;
        LicenseViewModel owner = this.owner;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Returns activate's result unclassified.
                return LicenseViewModel.store(owner).getClient().activate(input);
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    Context context = owner.getApplication();
                    // Removes from the same outbox store that OutboxTask lists; f returns Unit for
                    // this kind.
                    new AffinePoint(new File(context.getFilesDir(), "outbox"), 9).remove(input);
                    return Unit.INSTANCE;
                }
            default:
                ResultKt.throwOnFailure(result);
                // deactivate(true) must succeed first: false yields NETWORK and activate is never
                // called; otherwise the activation result goes through ErrorMapper.toErrorKind.
                return !LicenseViewModel.store(owner).getClient().deactivate(true) ? LicenseError.NETWORK : ErrorMapper.toErrorKind(LicenseViewModel.store(owner).getClient().activate(input));
        }
    }
}
