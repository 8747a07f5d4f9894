/*
 * Owns a UsbCardReader, publishes its readerState as cardState and an export state that starts as
 * ExportIdle, and shares volatile disconnected and readError flags with DisconnectTask and
 * CardReadCoroutine. It also names, de-duplicates and exports read files. When cleared through d()
 * it aborts any running read, unregisters the USB receiver and disconnects the reader.
 */
package app.card;

import app.actions.SuspendActionLambda;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.n0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.time.Instant;
import java.util.List;

import license.ActiveState;
import license.LicenseStore;

import pl.dalnotec.app.io.PCSCManager;


import tacho.data.FileNames;
import tacho.data.TachoDocument;
import tacho.data.TachoFileReader;

import t8.i0_2;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Reads tachograph cards through a USB PC/SC reader and exposes the reader state and the read state.
 */
public final class CardViewModel extends androidx.lifecycle.a_2 {
    /**
     * CardReadCoroutine tries these options in order, passing each Boolean to StartReadCard.
     */
    public static final List attemptOptions = CollectionsKt.listOf(Boolean.TRUE);

    /**
     * Volatile so that writes from DisconnectTask or d() are seen by the read loop running on
     * another thread.
     */
    public volatile boolean disconnected;
    public volatile CardReadFailure readError;

    public final UsbCardReader cardReader;

    public final i0_2 cardState;

    public final i0_2 readState;

    /**
     * Refers to the same object as readState.
     */
    public final i0_2 readOnlyState;

    public CardViewModel(Application app) {
        super(app);
        this.cardReader = new UsbCardReader(app);
        this.cardState = cardReader.readerState;
        this.readState = t8.z_2.b(ExportIdle.INSTANCE);
        this.readOnlyState = readState;

        // Mode 0 is assigned before findReaderDevice, so the abort callback is in place when
        // device discovery starts.
        cardReader.detachAction = new DisconnectTask(this, 0);

        cardReader.findReaderDevice();

        q8.w_2.t(n0_2.g(this), null, null, new SuspendActionLambda(this, null, 2), 3);
    }

    /**
     * Reads the card in the reader on the IO dispatcher: the read state shows ExportReading from
     * the start and then the outcome, ExportDone or ExportFailed. useDefaults goes to
     * CardReadCoroutine as is.
     */
    public final void read(boolean useDefaults) {
        disconnected = false;
        readError = null;
        readState.h(new ExportReading(0, 0, null));
        final PCSCManager reader = cardReader.pcscManager;
        q8.w_2.t(n0_2.g(this), Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, completion) -> {
            readState.h(new CardReadCoroutine(this, reader, useDefaults, null).f(scope, completion));
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /**
     * Looks for the reader again and clears the read state back to ExportIdle.
     */
    public final void refresh() {
        cardReader.findReaderDevice();
        readState.h(ExportIdle.INSTANCE);
    }

    /**
     * Returns {@code base} in {@code dir}, or, while that name is taken, {@code base} without its
     * ".ddd" suffix followed by "_1.ddd", "_2.ddd", ...
     */
    public static File uniqueFile(File dir, String base) {
        File f = new File(dir, base);
        int n = 1;
        while (f.exists()) {
            f = new File(dir, StringsKt.removeSuffix(base, ".ddd") + "_" + n + ".ddd");
            // The suffix counter restarts at 1 on every call, so the first free number is used:
            // with "X.ddd" and "X_1.ddd" taken, the result is "X_2.ddd".
            n++;
        }
        return f;
    }

    @Override
    public final void d() {
        disconnected = true;
        readError = null;
        PCSCManager reader = cardReader.pcscManager;
        if (reader != null) {
            reader.BreakReadCard();
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; that case is ignored so the reader is still disconnected.
            cardReader.context.unregisterReceiver(cardReader.usbEventReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        cardReader.disconnectReader();
    }

    /**
     * Copies the file into the export folder chosen by the user, when the license is active and a
     * folder is set; a partly written document is deleted on failure.
     */
    public final ExportState exportToSaf(File ddd) {
        Context context = e();
        // Without an active license nothing is exported and NONE is returned, the same as when no
        // folder is configured.
        if (!(LicenseStore.Companion.get(context).getClient().currentState() instanceof ActiveState)) {
            return ExportState.NONE;
        }
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("settings", 0);
        String string = sharedPreferences.getString("export_tree_uri", null);
        Uri treeUri = string != null ? Uri.parse(string) : null;
        if (treeUri == null) {
            return ExportState.NONE;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri document = null;
        try {
            // The document is created directly in the root of the chosen tree, using the local
            // file's name.
            Uri parent = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                    DocumentsContract.getTreeDocumentId(treeUri));
            document = DocumentsContract.createDocument(contentResolver, parent, "application/octet-stream",
                    ddd.getName());
            if (document == null) {
                return ExportState.FAILED;
            }
            OutputStream outputStream = contentResolver.openOutputStream(document);
            if (outputStream == null) {
                // The document just created would stay behind empty; the catch below removes it.
                throw new java.io.IOException("no output stream for " + document);
            }
            try {
                FileInputStream inputStream = new FileInputStream(ddd);
                try {
                    // The input is copied into the document via copyTo; each stream is handed to
                    // CloseableKt.closeFinally on error, and the outer catch turns the error into FAILED.
                    ByteStreamsKt.copyTo(inputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            outputStream.close();
            return ExportState.OK;
        } catch (Exception ex) {
            // Removes the partly written document; a failed delete is ignored, so FAILED is still
            // returned.
            if (document != null) {
                try {
                    DocumentsContract.deleteDocument(contentResolver, document);
                } catch (Exception ignored) {
                }
            }
            return ExportState.FAILED;
        }
    }

    /**
     * Name for a read card file: taken from the parsed file if possible, else the current time with
     * the driver's name (or "NIEZNANA").
     */
    public final String buildFileName(File ddd, String driverName) {
        // Captured once so both naming paths use the same instant.
        Instant now = Instant.now();
        TachoDocument document;
        try {
            File cacheDir = e().getCacheDir();
            File tmp = new File(cacheDir, "ddd");
            tmp.mkdirs();
            // The parser works in a scratch directory under cache/ddd.
            TachoFileReader tachoFileReader = new TachoFileReader(tmp);
            FileInputStream inputStream = new FileInputStream(ddd);
            try {
                document = tachoFileReader.importStream(inputStream, null);
            } catch (Throwable h) {
                CloseableKt.closeFinally(inputStream, h);
                throw h;
            }
            inputStream.close();
        } catch (Exception ignored) {
            document = null;
        }

        String namePart;
        if (document != null) {
            String name = FileNames.buildFileName(document, now);
            if (name != null) {
                return name;
            }
        }

        String format = FileNames.timestampFormat.format(now);
        String slug;
        // A null name, a null slug, or the slug "BRAK" all count as unknown, giving
        // "<timestamp>_C_NIEZNANA.ddd".
        if (driverName == null || (slug = FileNames.slugify(driverName)) == null
                || slug.equals("BRAK")) {
            namePart = null;
        } else {
            namePart = slug;
        }
        if (namePart == null) {
            namePart = "NIEZNANA";
        }
        return format + "_C_" + namePart + ".ddd";
    }
}
