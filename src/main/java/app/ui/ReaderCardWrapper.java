/*
 * Stores every argument of a reader card call so that f can repeat it later. It ignores the
 * incoming changed value and passes q0.p_2.z applied to the stored flags with bit 0 set; for
 * example, stored flags 6 become 7 before z is applied.
 */
package app.ui;

import app.card.ReaderState;

/** Ponowne wywolanie karty czytnika z zapamietanymi argumentami. */
public final class ReaderCardWrapper implements e8.e_2 {

    public final ReaderState readerState;
    public final boolean enabled;
    public final boolean visible;
    public final e8.c_2 onChange;
    public final e8.a_2 onAction;
    public final int changedFlags;

    public ReaderCardWrapper(ReaderState readerState, boolean enabled, boolean visible, e8.c_2 onChange, e8.a_2 onAction, int changedFlags) {
        this.readerState = readerState;
        this.enabled = enabled;
        this.visible = visible;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        q0.e0_2 composer = (q0.e0_2) composerObj;
        int flags = q0.p_2.z(this.changedFlags | 1);
        CardComponents.ReaderCard(this.readerState, this.enabled, this.visible, this.onChange, this.onAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
