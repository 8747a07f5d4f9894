/*
 * LaunchedEffect bodies chosen by kind, run in the composition's coroutine scope. Kind 4 is the
 * report screen's send message: when there is one, it is shown in the snackbar host state and
 * onSendMessageShown is called.
 */
package a5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class s_2 implements e8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public s_2(Object first, Object second, Object third, Continuation continuation, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        switch (this.kind) {
            case 4: {
                String message = (String) this.first;
                if (message != null) {
                    ((n0.m4_2) this.second).showSnackbar(message);
                    ((Function0) this.third).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                // MainContent's upload-status effect (activity, status holder, mode holder): while
                // the files screen is shown its rows are read again, so the file just handed to the
                // queue shows its new send status beside the outcome badge.
                if (((q0.v0_2) this.second).getValue() != null && ((q0.v0_2) this.third).getValue() == app.ui.ScreenState.FILES) {
                    ((activation.FileListViewModel) ((pl.dalnotec.MainActivity) this.first).fileListViewModel.getValue()).refresh();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
