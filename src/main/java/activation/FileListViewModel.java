/*
 * Builds the rows of the card file list by joining three sources on content hash: a sent list kept
 * in shared preferences, the outbox items split by their rejected flag, and the files in the card
 * store. loadRows reads all three afresh on each call and returns rows in SortComparator(0) order.
 * rows and mutableRows are one object, starting at an empty list.
 */
package activation;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import app.actions.AffinePoint;
import app.actions.SuspendActionLambda;
import app.card.SortComparator;
import app.card.StoredFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import license.OutboxItem;

import t8.i0_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Drives the file list: reads the card store, joins the send status (sent history = sent; pending outbox = queued;
 * rejected outbox = rejected) and returns one [FileRow] per file.
 */
public final class FileListViewModel extends AndroidViewModel {
    public final AffinePoint cardStore;
    public final i0_2 mutableRows;
    public final i0_2 rows;

    public FileListViewModel(Application app) {
        super(app);
        // Card files live under files/cards; this store gets 3 as its second argument, where the
        // outbox store gets 9.
        cardStore = new AffinePoint(new File(app.getFilesDir(), "cards"), 3);
        mutableRows = t8.z_2.b(CollectionsKt.emptyList());
        rows = mutableRows;
    }

    /**
     * Reads the rows again on the IO dispatcher and publishes them on the main thread when they
     * differ from the shown ones.
     */
    public final void refresh() {
        q8.w_2.t(n0_2.g(this), null, null, new SuspendActionLambda(this, null, 16), 3);
    }

    /**
     * Reads preferences, lists directories and hashes files synchronously on the calling thread.
     */
    public static final ArrayList loadRows(FileListViewModel viewModel) {
        Context context = viewModel.getApplication();
        Context applicationContext = context.getApplicationContext();
        // Preferences file "sent", key "shas"; a missing key gives the empty string, and a null
        // result is also treated as empty.
        String string = applicationContext.getSharedPreferences("sent", 0).getString("shas", "");
        Iterable parts = StringsKt.split(string != null ? string : "", new char[]{','}, false, 0);
        ArrayList nonEmpty = new ArrayList<>();
        // Zero-length pieces from split are dropped, so none of them can match a file's hash.
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        Set sent = CollectionsKt.toSet(nonEmpty);
        File filesDir = context.getFilesDir();
        File outbox = new File(filesDir, "outbox");
        ArrayList items = new AffinePoint(outbox, 9).listItems();
        ArrayList pendingItems = new ArrayList<>();
        int size = items.size();
        int index = 0;
        // Items whose rejected flag is false feed the queued set; the later loop takes the
        // rejected ones, so each item goes to exactly one of the two lists.
        while (index < size) {
            Object item = items.get(index);
            index++;
            if (!((OutboxItem) item).rejected) {
                pendingItems.add(item);
            }
        }
        int pendingCapacity = CollectionsKt.collectionSizeOrDefault(pendingItems, 10);
        ArrayList pendingShas = new ArrayList<>(pendingCapacity);
        int pendingSize = pendingItems.size();
        int pendingIndex = 0;
        while (pendingIndex < pendingSize) {
            Object item = pendingItems.get(pendingIndex);
            pendingIndex++;
            pendingShas.add(((OutboxItem) item).sha);
        }
        Set queued = CollectionsKt.toSet(pendingShas);
        ArrayList rejectedItems = new ArrayList<>();
        int itemCount = items.size();
        int itemIndex = 0;
        while (itemIndex < itemCount) {
            Object item = items.get(itemIndex);
            itemIndex++;
            if (((OutboxItem) item).rejected) {
                rejectedItems.add(item);
            }
        }
        int rejectedCapacity = CollectionsKt.collectionSizeOrDefault(rejectedItems, 10);
        ArrayList rejectedShas = new ArrayList<>(rejectedCapacity);
        int rejectedSize = rejectedItems.size();
        int rejectedIndex = 0;
        while (rejectedIndex < rejectedSize) {
            Object item = rejectedItems.get(rejectedIndex);
            rejectedIndex++;
            rejectedShas.add(((OutboxItem) item).sha);
        }
        Set rejected = CollectionsKt.toSet(rejectedShas);
        AffinePoint store = viewModel.cardStore;
        Iterable files = store.listFiles();
        int filesCapacity = CollectionsKt.collectionSizeOrDefault(files, 10);
        ArrayList storedFiles = new ArrayList<>(filesCapacity);
        // lastModified and length are read here for the StoredFile; the cache key reads them
        // again.
        for (File file : (Iterable<File>) files) {
            long lastModified = file.lastModified();
            long length = file.length();
            String sha;
            // Hashes are cached per name, size and modification time.
            synchronized ((HashMap) store.shaCache) {
                HashMap cache = (HashMap) store.shaCache;
                String key = file.getName() + "|" + file.length() + "|" + file.lastModified();
                Object value = cache.get(key);
                if (value == null) {
                    value = AffinePoint.computeSha(file);
                    cache.put(key, value);
                }
                sha = (String) value;
            }
            storedFiles.add(new StoredFile(file, lastModified, length, sha));
        }
        // Sorting happens before statuses are joined, so the row order depends only on the stored
        // files.
        Iterable sorted = CollectionsKt.sortedWith(storedFiles, new SortComparator(0));
        int rowsCapacity = CollectionsKt.collectionSizeOrDefault(sorted, 10);
        ArrayList rows = new ArrayList<>(rowsCapacity);
        for (StoredFile storedFile : (Iterable<StoredFile>) sorted) {
            String sha = storedFile.sha;
            // The first match wins: a hash that is both sent and still pending shows SENT, and
            // files with identical content always get the same status because the lookup uses only
            // the hash.
            SendStatus status = sent.contains(sha) ? SendStatus.SENT
                    : queued.contains(sha) ? SendStatus.QUEUED : rejected.contains(sha) ? SendStatus.REJECTED : SendStatus.NOT_SENT;
            rows.add(new FileRow(storedFile, status));
        }
        return rows;
    }
}
