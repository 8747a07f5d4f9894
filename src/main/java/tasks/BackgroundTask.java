/*
 * Work that a settings or viewer view model starts in its scope, by kind; the slow part runs on
 * the IO dispatcher and the result is published back on the main thread.
 * Kind 6 looks up the display name of the stored export folder (a document tree).
 * Kind 7 applies the retention period that was just saved to the stored card files.
 * Kind 25 reads the file behind a Uri into the viewer: in-progress state first, then the file
 * under its display name, and for a read document the check of its signatures.
 */
package tasks;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.security.NoSuchAlgorithmException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import activation.CardsSettingsViewModel;
import activation.ImportInProgress;
import activation.ImportViewModel;
import activation.LoadedDocument;
import app.actions.FileImportCoroutine;
import app.card.ExportFolder;
import app.signature.ReportParser;
import app.signature.VerificationReport;
import app.support.SignatureVerifier;
import app.work.RetentionCleanup;
import tacho.data.DriverCardDocument;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class BackgroundTask extends w7.i_2 implements e8.e_2 {
    public final int kind;
    public final Object owner;
    public final Object input;
    public int label;

    public BackgroundTask(Object owner, Object input, u7.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final u7.c_2 n(Object value, u7.c_2 completion) {
        return new BackgroundTask(owner, input, completion, kind);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        Object value = result;
        if (label == 0) {
            label = 1;
            if (kind == 25) {
                ((ImportViewModel) owner).mutableState.h(ImportInProgress.INSTANCE);
            }
            value = BuildersKt.withContext(Dispatchers.getIO(), (Function2) this::work, this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        switch (kind) {
            case 6:
                ((CardsSettingsViewModel) owner).exportFolderState.h(new ExportFolder((Uri) input, (String) value));
                break;
            case 25:
                ((ImportViewModel) owner).mutableState.h(value);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The part that runs on the IO dispatcher. */
    private Object work(Object scope, Object completion) {
        switch (kind) {
            case 6: {
                Uri tree = (Uri) input;
                Uri folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
                return displayName(((CardsSettingsViewModel) owner).getApplication(), folder);
            }
            case 7:
                new RetentionCleanup(13, ((CardsSettingsViewModel) owner).getApplication()).run();
                return kotlin.Unit.INSTANCE;
            default: {
                ImportViewModel viewModel = (ImportViewModel) owner;
                Uri uri = (Uri) input;
                String name = displayName(viewModel.getApplication(), uri);
                Object state = new FileImportCoroutine(viewModel, uri, name != null ? name : uri.getLastPathSegment(), null, 2).invoke(scope, completion);
                if (state instanceof LoadedDocument) {
                    LoadedDocument loaded = (LoadedDocument) state;
                    return new LoadedDocument(loaded.name, loaded.document, verify(loaded, viewModel.bytes));
                }
                return state;
            }
        }
    }

    /** Card files are checked against the Gen1 and Gen2 card roots, vehicle unit files by their Gen2 blocks. */
    private static VerificationReport verify(LoadedDocument loaded, byte[] bytes) {
        try {
            return loaded.document instanceof DriverCardDocument ? SignatureVerifier.verifyFile(bytes) : ReportParser.verifyFile(bytes);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String displayName(Application application, Uri uri) {
        try (Cursor cursor = application.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            // a provider that refuses leaves the name unknown
        }
        return null;
    }
}
