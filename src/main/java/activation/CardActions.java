/*
 * Function0 actions on the activity chosen by kind: kind 0 clears pendingDeepLink after the
 * license screen has taken it, and any other kind stops a card read through the USB view model.
 */
package activation;

import app.card.CardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.dalnotec.MainActivity;
import pl.dalnotec.app.io.PCSCManager;

public final class CardActions implements e8.Action {

    public final MainActivity activity;

    public final int kind;

    public CardActions(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity;
        Unit unit;
        switch (kind) {
            case 0:
                activity = this.activity;
                activity.pendingDeepLink.setValue(null);
                unit = Unit.INSTANCE;
                return unit;
            default:
                activity = this.activity;
                // cancel the card read in progress
                CardViewModel usbViewModel = activity.getCardViewModel();
                // The flag and the dropped pending read are set even when no PCSCManager exists;
                // in that case BreakReadCard is simply not called.
                usbViewModel.disconnected = true;
                usbViewModel.readError = null;
                PCSCManager pcscManager = usbViewModel.cardReader.pcscManager;
                if (pcscManager != null) {
                    pcscManager.BreakReadCard();
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
