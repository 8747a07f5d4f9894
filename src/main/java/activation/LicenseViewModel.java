/*
 * Holds the ui, release, outbox and upload status objects, each also exposed through a second field
 * that points at the same object. Construction runs refresh and then revalidate, and finally
 * queues pending outbox files on Dispatchers.IO.
 */
package activation;

import android.app.Application;
import android.net.Uri;
import android.os.SystemClock;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import license.LicenseStore;

import q8.e0_2;

import t8.i0_2;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

/**
 * Exposes license, release and outbox state to the UI. Reads and writes go through the shared [LicenseStore] client.
 */
public final class LicenseViewModel extends AndroidViewModel {
    /**
     * Shared by all instances and touched only under LOCK; 0 means no check yet, otherwise it is
     * an elapsedRealtime value in milliseconds.
     */
    public static long lastCheckAt;
    public static final k7.a_2 LOCK = new k7.a_2();
    public final i0_2 mutableUi = t8.z_2.b(new LicenseUi(null, "", false, null, false));
    public final i0_2 ui = mutableUi;
    public final i0_2 mutableRelease = t8.z_2.b(null);
    public final i0_2 release = mutableRelease;
    public final i0_2 mutableOutbox = t8.z_2.b(CollectionsKt.emptyList());
    public final i0_2 outbox = mutableOutbox;
    public final i0_2 mutableUploadStatus = t8.z_2.b(null);
    public final i0_2 uploadStatus = mutableUploadStatus;

    public LicenseViewModel(Application app) {
        super(app);
        refresh();
        revalidate();
        q8.w_2.t(n0_2.g(this), Dispatchers.getIO(), null, new OutboxTask(this, null, 0), 2);
    }

    public static final LicenseStore store(LicenseViewModel viewModel) {
        return LicenseStore.Companion.get(viewModel.getApplication());
    }

    /**
     * Revalidates the stored license, at most once every ten minutes across all instances.
     */
    public final void revalidate() {
        // elapsedRealtime counts from boot and ignores wall-clock changes; with last at 1000000, a
        // call at 1500000 returns early, while one at 1700000 runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        synchronized (LOCK) {
            long last = LicenseViewModel.lastCheckAt;
            if (last != 0L && elapsedRealtime - last < 600000L) {
                return;
            }
            // The time is stored before the job starts, so a check that later fails still holds
            // off the next one for the full window.
            LicenseViewModel.lastCheckAt = elapsedRealtime;
        }
        c4.a_2 scope = n0_2.g(this);
        x8.e_2 defaultDispatcher = e0_2.a;
        q8.w_2.t(scope, Dispatchers.getIO(), null, new OutboxTask(this, null, 3), 2);
    }

    /**
     * Reads status, install id and release again, then the outbox list (ToggleCoroutine kind 1).
     */
    public final void refresh() {
        q8.w_2.t(n0_2.g(this), null, null, new RefreshTask(this, null, 1), 3);
    }

    /**
     * Reads the outbox list again (loadOutbox).
     */
    public final void reloadOutbox() {
        q8.w_2.t(n0_2.g(this), null, null, new LicenseActionTask(this, null, 1), 3);
    }

    /**
     * Activates key; busy stays set until the job has written status and error.
     */
    public final void activate(String key) {
        mutableUi.h(LicenseUi.copy((LicenseUi) mutableUi.getValue(), null, null, true, null, false, 0x1B));
        q8.w_2.t(n0_2.g(this), null, null, new LicenseActionTask(this, key, null, null, 0), 3);
    }

    /**
     * Frees this installation's seat, then activates key (the answer to DEVICE_REGISTERED).
     */
    public final void releaseAndActivate(String key) {
        mutableUi.h(LicenseUi.copy((LicenseUi) mutableUi.getValue(), null, null, true, null, false, 0x1B));
        q8.w_2.t(n0_2.g(this), null, null, new LicenseActionTask(this, key, null, null, 2), 3);
    }

    /**
     * Frees the seat; the stored token is removed either way, and seatKept tells whether the
     * server did not confirm it.
     */
    public final void deactivate() {
        mutableUi.h(LicenseUi.copy((LicenseUi) mutableUi.getValue(), null, null, true, null, false, 0x1B));
        q8.w_2.t(n0_2.g(this), null, null, new RefreshTask(this, null, 0), 3);
    }

    /**
     * Removes the outbox entry sha, then reloads the outbox list.
     */
    public final void discard(String sha) {
        q8.w_2.t(n0_2.g(this), null, null, new LicenseActionTask(this, sha, null, null, 3), 3);
    }

    /**
     * Stages the file at uri for upload under name; the outcome lands in uploadStatus.
     */
    public final void sendFile(Uri uri, String name) {
        q8.w_2.t(n0_2.g(this), null, null, new LicenseActionTask(this, uri, name, null, 4), 3);
    }

    /**
     * The upload outcome has been shown; uploadStatus goes back to null.
     */
    public final void sendEventShown() {
        mutableUploadStatus.h(null);
    }

    /**
     * The license screen opens: status, install id and release are read again.
     */
    public final void changeLicense() {
        refresh();
    }

    /**
     * The queue screen opens: the outbox list is read again.
     */
    public final void showQueue() {
        reloadOutbox();
    }
}
