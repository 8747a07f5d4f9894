/*
 * Bound references to one-argument methods of the app's view models and stores, as the screens get
 * them for their callbacks; kind says which method a reference stands for, and invoking it calls
 * that method on the receiver with the argument.
 */
package actions;

import android.net.Uri;

import activation.CardsSettingsViewModel;
import activation.DocumentStore;
import activation.LicenseViewModel;

import app.card.CardViewModel;

public final class OneArgReference extends f8.i_2 implements e8.Callback {
    public final int kind;

    public OneArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 6:
                ((LicenseViewModel) receiver).releaseAndActivate((String) value);
                break;
            case 7:
                ((LicenseViewModel) receiver).discard((String) value);
                break;
            case 8:
                ((CardViewModel) receiver).read((Boolean) value);
                break;
            case 9:
                ((CardsSettingsViewModel) receiver).setRetentionDays((Integer) value);
                break;
            case 10:
                ((CardsSettingsViewModel) receiver).setExportFolder((Uri) value);
                break;
            case 11:
                ((DocumentStore) receiver).delete((String) value);
                break;
            case 12:
                ((CardsSettingsViewModel) receiver).setDeleteAfterUpload((Boolean) value);
                break;
            default:
                ((LicenseViewModel) receiver).activate((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
