/*
 * A zero-argument action that hands the StoredFile's file to the callback (onOpen or onRetry).
 * Both variants do the same thing, and the result is always Unit. The file field is read when the
 * action runs, not when it is built.
 */
package app.ui;

import app.card.StoredFile;
import e8.Action;
import kotlin.Unit;
import java.io.File;

public final class FileCallback implements Action {
    public final int variant;
    public final e8.c_2 callback;
    public final StoredFile storedFile;

    public FileCallback(e8.c_2 callback, StoredFile storedFile, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.storedFile = storedFile;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                File file = this.storedFile.file;
                this.callback.invoke(file);
                return Unit.INSTANCE;
            default:
                File file2 = this.storedFile.file;
                this.callback.invoke(file2);
                return Unit.INSTANCE;
        }
    }
}
