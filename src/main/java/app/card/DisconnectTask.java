/*
 * a() dispatches on the index fixed at construction; the view model's disconnected and readError
 * fields it touches are shared with CardReadCoroutine.
 */
package app.card;

import pl.dalnotec.app.io.PCSCManager;

/**
 * Callback bound to a {@link CardViewModel}: mode 0 aborts a running read when the reader goes away,
 * the other modes return the view model's disconnected flag.
 */
public final class DisconnectTask implements e8.a_2 {
    public final int index;
    public final CardViewModel viewModel;

    public DisconnectTask(CardViewModel cardViewModel, int index) {
        this.index = index;
        this.viewModel = cardViewModel;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                // Outside ExportReading this case does nothing and just returns kotlin.Unit.INSTANCE.
                if (viewModel.readState.getValue() instanceof ExportReading) {
                    // Both fields are set before the break, so the read loop stops retrying and
                    // reports DISCONNECTED instead of deriving its own failure.
                    viewModel.disconnected = true;
                    viewModel.readError = CardReadFailure.DISCONNECTED;
                    PCSCManager reader = viewModel.cardReader.pcscManager;
                    // The PCSCManager is null while no reader is open, so there is nothing to
                    // abort.
                    if (reader != null) {
                        reader.BreakReadCard();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // CardReadCoroutine passes index 1 to TachoCardReader and index 2 to TachoReader;
                // both, and any other index, read the same flag.
                return Boolean.valueOf(viewModel.disconnected);
            default:
                return Boolean.valueOf(viewModel.disconnected);
        }
    }
}
