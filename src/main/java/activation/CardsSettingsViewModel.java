/*
 * Keeps the card cleanup policy and the export folder in two state holders backed by preferences.
 * The constructor reads the retention days and the delete-after-upload flag from the "settings"
 * preferences and then loads any saved export folder. saveSettings publishes a new policy, writes
 * both keys and starts a background task.
 */
package activation;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.n0_2;

import app.card.AppPreferences;
import app.card.CleanupPolicy;
import app.card.ExportFolder;

import t8.i0_2;

import tasks.BackgroundTask;

// ViewModel ustawień kart: retencja, usuwanie po wysyłce i folder eksportu.
public final class CardsSettingsViewModel extends androidx.lifecycle.a_2 {

    public final AppPreferences settingsStore;
    public final AppPreferences folderStore;
    /**
     * settingsFlow and exportFolderFlow are the same objects as these holders, so readers of the
     * flows see every update.
     */
    public final i0_2 settingsState;
    public final i0_2 settingsFlow;
    public final i0_2 exportFolderState;
    public final i0_2 exportFolderFlow;

    public CardsSettingsViewModel(Application app) {
        super(app);
        SharedPreferences prefs = app.getSharedPreferences("settings", 0);
        this.settingsStore = new AppPreferences(prefs);
        // When a key is absent the defaults are 30 days and true.
        int retentionDays = prefs.getInt("cards_retention_days", 30);
        boolean deleteAfterUpload = prefs.getBoolean("cards_delete_after_upload", true);
        // A stored day count that is not among RETENTION_DAYS_OPTIONS falls back to 30, so the
        // state built here never holds an unlisted value.
        int days = CleanupPolicy.RETENTION_DAYS_OPTIONS.contains(Integer.valueOf(retentionDays)) ? retentionDays : 30;
        this.settingsState = t8.z_2.b(new CleanupPolicy(days, deleteAfterUpload));
        this.settingsFlow = this.settingsState;
        Context context = app.getApplicationContext();
        // folderStore and exportFolderState must both be assigned before loadExportFolder runs,
        // because it reads the first and writes the second.
        this.folderStore = new AppPreferences(context, 1);
        this.exportFolderState = t8.z_2.b(null);
        this.exportFolderFlow = this.exportFolderState;
        // Wczytaj zapisany folder eksportu.
        loadExportFolder();
    }

    /**
     * With no saved uri, the state is set to null and no task starts. Otherwise an ExportFolder
     * holding the uri and null is published first, and BackgroundTask kind 6 is then launched with
     * that uri.
     */
    public final void loadExportFolder() {
        Uri uri = this.folderStore.getExportTreeUri();
        i0_2 state = this.exportFolderState;
        if (uri == null) {
            state.h(null);
            return;
        }
        ExportFolder folder = new ExportFolder(uri, null);
        state.i(null, folder);
        q8.w_2.t(n0_2.g(this), null, null, new BackgroundTask(this, uri, null, 6), 3);
    }

    /**
     * The new policy reaches the state before the preferences are written. SharedPreferences.apply
     * commits the write asynchronously, so observers may see the policy before it is on disk.
     */
    public final void saveSettings(CleanupPolicy policy) {
        i0_2 state = this.settingsState;
        state.i(null, policy);
        AppPreferences store = this.settingsStore;
        store.prefs.edit()
                .putBoolean("cards_delete_after_upload", policy.deleteAfterUpload)
                .putInt("cards_retention_days", policy.retentionDays)
                .apply();
        // BackgroundTask kind 7 receives the same policy object that was just published and saved.
        q8.w_2.t(n0_2.g(this), null, null, new BackgroundTask(this, policy, null, 7), 3);
    }

    public final void setDeleteAfterUpload(boolean deleteAfterUpload) {
        saveSettings(new CleanupPolicy(((CleanupPolicy) this.settingsState.getValue()).retentionDays, deleteAfterUpload));
    }

    public final void setRetentionDays(int retentionDays) {
        saveSettings(new CleanupPolicy(retentionDays, ((CleanupPolicy) this.settingsState.getValue()).deleteAfterUpload));
    }

    // Folder wybrany w systemowym oknie: trwałe uprawnienie, zapis i odczyt nazwy.
    public final void setExportFolder(Uri uri) {
        getApplication().getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        this.folderStore.prefs.edit().putString("export_tree_uri", uri.toString()).apply();
        loadExportFolder();
    }

    public final void clearExportFolder() {
        this.folderStore.prefs.edit().remove("export_tree_uri").apply();
        loadExportFolder();
    }

}
