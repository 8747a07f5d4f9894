/*
 * Bound references to no-argument methods of the app's view models, as the screens get them for
 * their callbacks; kind says which method a reference stands for, and invoking it calls that
 * method on the receiver.
 */
package references;

import activation.CardsSettingsViewModel;
import activation.ImportViewModel;
import activation.LicenseViewModel;

import app.card.CardViewModel;

public final class NoArgReference extends f8.i_2 implements e8.Action {
    public final int kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                ((LicenseViewModel) receiver).deactivate();
                break;
            case 6:
                ((CardsSettingsViewModel) receiver).clearExportFolder();
                break;
            case 7:
                ((CardViewModel) receiver).refresh();
                break;
            case 8:
                ((ImportViewModel) receiver).close();
                break;
            default:
                ((LicenseViewModel) receiver).sendEventShown();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
