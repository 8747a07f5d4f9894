/*
 * Handles a back action by priority. A non-Idle import state is reset to Idle through the import
 * view model. Failing that, and only while no export runs, a pending ProcessingGate is cleared. If
 * none was pending, the mode holder is set to READER.
 */
package activation;

import pl.dalnotec.MainActivity;

import q0.v0_2;

import t8.i0_2;

import app.ui.ScreenState;

// Powrót: czyści stan importu, zamyka bramkę przetwarzania albo wraca do czytnika.
public final class ReaderDismissAction implements e8.a_2 {

    public final MainActivity activity;
    public final boolean exporting;
    public final v0_2 importState;
    public final v0_2 gate;
    public final v0_2 readerMode;

    public ReaderDismissAction(MainActivity activity, boolean exporting, v0_2 importState,
                       v0_2 gate, v0_2 readerMode) {
        this.activity = activity;
        this.exporting = exporting;
        this.importState = importState;
        this.gate = gate;
        this.readerMode = readerMode;
    }

    @Override
    public final Object a() {
        // When an export runs and the import state is Idle, neither holder changes and the call
        // does nothing.
        if (!((ImportState) importState.getValue() instanceof Idle)) {
            i0_2 state = activity.getImportViewModel().state;
            state.i(null, Idle.INSTANCE);
        } else if (!exporting) {
            // A held gate is cleared first, so leaving reader mode takes a second call.
            if (((ProcessingGate) gate.getValue()) != null) {
                gate.setValue(null);
            } else {
                ScreenState mode = ScreenState.READER;
                readerMode.setValue(mode);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
