package pl.dalnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.dalnotec.MainScreenTest.click;
import static pl.dalnotec.MainScreenTest.texts;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import androidx.lifecycle.Lifecycle;

import app.actions.AffinePoint;
import app.result.ActivityResult;
import app.result.RegistryLifecycleObserver;
import tacho.data.TachoFileReaderTest;

/** Jobs 7 and 8: the stored card files with their send status, the settings, the clean-up they drive and the export folder. */
@RunWith(RobolectricTestRunner.class)
public class StoredFilesTest {
    Application app = RuntimeEnvironment.getApplication();
    File cards = new File(app.getFilesDir(), "cards");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    File store(String name, byte[] data, int daysOld) throws IOException {
        cards.mkdirs();
        File file = new File(cards, name);
        Files.write(file.toPath(), data);
        file.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L - 60_000L);
        return file;
    }

    /** Puts a copy of the file into an outbox folder under its sha, as the upload queue keeps it. */
    void stage(File file, String folder) throws IOException {
        File dir = new File(app.getFilesDir(), "outbox/" + folder);
        dir.mkdirs();
        Files.copy(file.toPath(), new File(dir, AffinePoint.computeSha(file) + ".ddd").toPath());
    }

    /** The screen once it shows what is wanted: work on the IO dispatcher posts back to the main looper. */
    List<String> await(Predicate<List<String>> wanted) throws InterruptedException {
        List<String> texts = texts(activity);
        for (int i = 0; i < 300 && !wanted.test(texts); i++) {
            Thread.sleep(10);
            texts = texts(activity);
        }
        return texts;
    }

    static void all(View view, String text, List<View> out) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** The views showing text, in the order the screen has them. */
    List<View> all(String text) {
        List<View> out = new ArrayList<>();
        all(activity.getWindow().getDecorView(), text, out);
        return out;
    }

    /** The settings screen's delete-after-upload switch, its only Switch (which shows no text). */
    Switch deleteAfterUpload() {
        texts(activity);
        return (Switch) all("").stream().filter(view -> view instanceof Switch).findFirst().get();
    }

    static List<String> fileNames(List<String> texts) {
        return texts.stream().filter(text -> text.endsWith(".ddd")).collect(Collectors.toList());
    }

    @Test
    public void storedFilesShowTheirSendStatusUpToTheFreeLimitAndAreDeletedAfterConfirmingAndOpened() throws Exception {
        File sent = store("sent.ddd", TachoFileReaderTest.driverCard(), 1);
        stage(store("queued.ddd", "queued".getBytes(), 2), "pending");
        store("unsent.ddd", "unsent".getBytes(), 3);
        stage(store("rejected.ddd", "rejected".getBytes(), 4), "rejected");
        app.getSharedPreferences("sent", 0).edit().putString("shas", AffinePoint.computeSha(sent)).commit();

        click(activity, "Files");
        List<String> screen = await(texts -> texts.contains("sent.ddd"));
        // newest first; without a licence three rows and a hint for the rest
        assertEquals(List.of("sent.ddd", "queued.ddd", "unsent.ddd"), fileNames(screen));
        assertTrue(screen.toString(), screen.containsAll(List.of("Sent", "Queued", "Without a license only 3 files are shown. 1 more are hidden.")));
        assertEquals(1, Collections.frequency(screen, "Send"));

        all("Delete").get(2).performClick();
        screen = texts(activity);
        assertTrue(screen.containsAll(List.of("Delete this file?", "Cancel")));
        assertEquals(2, Collections.frequency(screen, "unsent.ddd"));
        List<View> deletes = all("Delete");
        deletes.get(deletes.size() - 1).performClick();
        screen = await(texts -> texts.contains("rejected.ddd"));
        assertFalse(new File(cards, "unsent.ddd").exists());
        assertEquals(List.of("sent.ddd", "queued.ddd", "rejected.ddd"), fileNames(screen));
        assertTrue(screen.contains("Rejected"));
        assertFalse(screen.contains("Delete this file?"));
        assertFalse(String.join("\n", screen).contains("more are hidden"));

        all("Open").get(0).performClick();
        assertTrue(await(texts -> texts.contains("JAN PIOTR KOWALSKI")).contains("JAN PIOTR KOWALSKI"));
    }

    @Test
    public void settingsSurviveARestartAndTheRetentionPeriodRemovesOlderFiles() throws Exception {
        File old = store("old.ddd", "old".getBytes(), 10);
        File recent = store("recent.ddd", "recent".getBytes(), 3);
        click(activity, "⚙");
        assertTrue(deleteAfterUpload().isChecked());
        click(activity, "7");
        for (int i = 0; i < 300 && old.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(old.exists());
        assertTrue(recent.exists());
        deleteAfterUpload().performClick();

        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(activity, "⚙");
        assertFalse(deleteAfterUpload().isChecked());
        // switching it on again saves the retention period read back, 7 days, and cleans up with it
        File older = store("older.ddd", "older".getBytes(), 10);
        deleteAfterUpload().performClick();
        for (int i = 0; i < 300 && older.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(older.exists());
        assertTrue(recent.exists());
        assertTrue(deleteAfterUpload().isChecked());
    }

    /**
     * The provider of a storage app whose document tree the system folder picker hands out; it
     * answers the root document's display name, "Exports". (Robolectric's resolver calls the pre-O
     * query form, which a real DocumentsProvider refuses, so this is a plain provider.)
     */
    public static class FolderProvider extends ContentProvider {
        static final String AUTHORITY = "pl.dalnotec.test.documents";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = DocumentsContract.getDocumentId(uri);
            cursor.newRow().add(OpenableColumns.DISPLAY_NAME, id.equals("root") ? "Exports" : id);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void exportFolderChosenWithThePickerIsShownKeptAndClearedAPickBackedOutOfChangesNothingAndTheExportStopsAtTheLicenceClient() throws Exception {
        Robolectric.setupContentProvider(FolderProvider.class, FolderProvider.AUTHORITY);
        click(activity, "⚙");
        // a pick backed out of hands on no folder and leaves none chosen
        click(activity, "Choose folder");
        IntentForResult cancelled = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        assertFalse(texts(activity).contains("Clear folder"));
        click(activity, "Choose folder");
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderProvider.AUTHORITY, "root");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        List<String> chosen = await(texts -> texts.contains("Exports"));
        assertTrue(chosen.toString(), chosen.containsAll(List.of("Exports", "Clear folder")));
        assertEquals(tree, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        // the folder is kept for the next start
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(activity, "⚙");
        assertTrue(await(texts -> texts.contains("Exports")).contains("Exports"));

        // a read file goes to the folder only with an active licence; the export asks the licence
        // client first, which can't be made here (no Android Keystore, blank key-factory name), so
        // it fails before the folder is touched
        File card = store("card.ddd", TachoFileReaderTest.driverCard(), 0);
        assertThrows(GeneralSecurityException.class, () -> activity.getCardViewModel().exportToSaf(card));

        click(activity, "Clear folder");
        List<String> screen = texts(activity);
        assertFalse(screen.contains("Exports"));
        assertFalse(screen.contains("Clear folder"));
        assertTrue(screen.contains("Choose folder"));
    }

    @Test
    public void aFolderPickThatCameBackWhileStoppedReachesItsCallbackAsTheFolderAtTheNextStart() {
        // the registry holds the picker's answer that came while the screen was stopped
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderProvider.AUTHORITY, "root");
        activity.resultRegistry.g.putParcelable("folder", new ActivityResult(new Intent().setData(tree), Activity.RESULT_OK));
        List<Object> picked = new ArrayList<>();
        new RegistryLifecycleObserver(activity.resultRegistry, "folder", picked::add, new g.a_2(1)).onStateChanged(null, Lifecycle.Event.ON_START);
        assertEquals(List.of(tree), picked);
    }
}
