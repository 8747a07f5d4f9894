/*
 * The stored card files (files/cards) as the files screen deletes them: delete removes the file of
 * that name, and the file list is read again so the row disappears.
 */
package activation;

import java.io.File;

import pl.dalnotec.MainActivity;

// Magazyn zapisanych plików kart: usuwa plik i odświeża listę.
public final class DocumentStore {
    public final MainActivity activity;

    public DocumentStore(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * name is the file's name in files/cards.
     */
    public final void delete(String name) {
        new File(new File(activity.getFilesDir(), "cards"), name).delete();
        ((FileListViewModel) activity.fileListViewModel.getValue()).refresh();
    }
}
