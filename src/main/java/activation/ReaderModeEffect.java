/*
 * Suspending bodies chosen by kind. Kind 5 is MainContent's reader effect, run whenever the screen
 * mode or the card read state changes: while a card is being read the reader screen stays in
 * front, so a mode other than READER is set back to it.
 */
package activation;

import app.card.ExportReading;
import app.ui.ScreenState;

import kotlin.coroutines.Continuation;

import pl.dalnotec.MainActivity;

import q0.v0_2;
import kotlin.ResultKt;

public final class ReaderModeEffect extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public ReaderModeEffect(Object owner, Object holder, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final u7.c_2 n(Object value, u7.c_2 completion) {
        return new ReaderModeEffect(owner, holder, completion, kind);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        v0_2 mode = (v0_2) holder;
        if (((MainActivity) owner).getCardViewModel().readState.getValue() instanceof ExportReading
                && mode.getValue() != ScreenState.READER) {
            mode.setValue(ScreenState.READER);
        }
        return kotlin.Unit.INSTANCE;
    }
}
