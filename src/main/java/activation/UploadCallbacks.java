/*
 * Function1 callbacks that pass a picked file on, chosen by kind. Kinds 0 and 1 turn a File into a
 * file Uri and import it through the import view model. Kind 2 hands the File's Uri and name to
 * the session view model. Any other kind imports a Uri it receives directly; MainContent builds
 * kind 3 for its picker launcher.
 */
package activation;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.dalnotec.MainActivity;

public final class UploadCallbacks implements e8.Callback {

    public final MainActivity activity;

    public final int kind;

    public UploadCallbacks(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                File file = (File) result;
                ImportViewModel importViewModel = mainActivity.getImportViewModel();
                // Kinds 0 and 1 run identical steps; result must be a non-null File here, since
                // getName or Uri.fromFile would otherwise be called on null.
                Uri uri = Uri.fromFile(file);
                importViewModel.importUri(uri);
                return unit;
            }
            case 1: {
                File file = (File) result;
                ImportViewModel importViewModel = mainActivity.getImportViewModel();
                Uri uri = Uri.fromFile(file);
                importViewModel.importUri(uri);
                return unit;
            }
            case 2: {
                File file = (File) result;
                LicenseViewModel sessionViewModel = mainActivity.getLicenseViewModel();
                Uri uri = Uri.fromFile(file);
                // The name is taken from the File rather than from the Uri, and both go to the
                // upload job that sendFile starts in the view model's scope.
                String name = file.getName();
                // hand the file to the session view model in its own scope
                sessionViewModel.sendFile(uri, name);
                return unit;
            }
            default: {
                Uri uri = (Uri) result;
                // A null Uri, as the launcher may deliver, leads to no import at all.
                if (uri != null) {
                    mainActivity.getImportViewModel().importUri(uri);
                }
                return unit;
            }
        }
    }
}
