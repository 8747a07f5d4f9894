/*
 * One-argument callbacks over two captured values, chosen by kind. Kind 17 is the main screen's
 * mode switch: the chosen mode goes into the mode holder, and on entering the files screen the
 * stored card files are listed again.
 */
package activation;

import activation.FileListViewModel;

import app.ui.ScreenState;

import pl.dalnotec.MainActivity;

import q0.v0_2;

public final class ModeSwitchAction implements e8.Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ModeSwitchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        ((v0_2) second).setValue(value);
        if (value == ScreenState.FILES) {
            ((FileListViewModel) ((MainActivity) first).fileListViewModel.getValue()).refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
