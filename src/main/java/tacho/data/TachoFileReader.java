/*
 * Turns downloaded tachograph data into a TachoDocument. importStream copies an incoming stream
 * into a temporary .ddd file inside directory. parse then probes that file with ESMProber, runs
 * the matching card or tacho interpreter and converts the result, and the temporary file is
 * deleted on every path. All failures surface as ReadException, whose kind separates a legacy
 * encrypted name, an unrecognised type and a damaged file.
 */
package tacho.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import pl.dalnotec.app.esm.ESMCardInterpreter;
import pl.dalnotec.app.esm.ESMProber;
import pl.dalnotec.app.esm.ESMTachoInterpreter;
import util.HashUtils;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.text.StringsKt;

public final class TachoFileReader {
    public final File directory;

    public TachoFileReader(File directory) {
        this.directory = directory;
    }

    /**
     * A probe failure counts as CORRUPT because the file could not even be inspected. A null or
     * unlisted type is UNRECOGNIZED.
     */
    public static TachoDocument parse(File file) throws ReadException {
        ESMProber.extendedProbeESMResult probeResult;
        try {
            probeResult = ESMProber.probeESM(file, ".crypted", null);
        } catch (Exception e) {
            throw new ReadException(ReadErrorKind.CORRUPT, "Nie udalo sie rozpoznac pliku", e);
        }
        try {
            ESMProber.ESMType esmType = probeResult.esmType;
            if (esmType == null) {
                throw new ReadException(ReadErrorKind.UNRECOGNIZED, "Nierozpoznany typ pliku", null);
            }
            switch (esmType) {
                case CARD_DRIVER:
                case CARD_COMPANY:
                case CARD_WORKSHOP:
                case CARD_CONTROLLER:
                    ESMCardInterpreter cardInterpreter = new ESMCardInterpreter();
                    cardInterpreter.Interpret(file, ".crypted", null);
                    return TachoDocumentConverter.buildCardDocument(cardInterpreter);
                case TACHO:
                case TACHO2:
                    ESMTachoInterpreter tachoInterpreter = new ESMTachoInterpreter();
                    // The tacho interpreter reads from a stream obtained from ESMProber. That
                    // stream is passed to CloseableKt.closeFinally after interpretation, together with the thrown
                    // error when interpretation fails.
                    InputStream stream = ESMProber.GetInputStream(file, ".crypted", null);
                    try {
                        tachoInterpreter.Interpret(stream, false);
                    } catch (Throwable interpretError) {
                        CloseableKt.closeFinally(stream, interpretError);
                        throw interpretError;
                    }
                    CloseableKt.closeFinally(stream, null);
                    return TachoDocumentConverter.buildTachoDocument(tachoInterpreter);
                default:
                    throw new ReadException(ReadErrorKind.UNRECOGNIZED, "Nierozpoznany typ pliku", null);
            }
        } catch (ReadException e) {
            throw e;
        } catch (Exception cause) {
            throw new ReadException(ReadErrorKind.CORRUPT, "Plik uszkodzony lub niepelny", cause);
        }
    }

    public final TachoDocument importStream(InputStream inputStream, String name) throws ReadException, IOException {
        // Names flagged by endsWith with the .crypted suffix are refused before any file is
        // created.
        if (name != null && StringsKt.endsWith(name, ".crypted", true)) {
            throw new ReadException(ReadErrorKind.LEGACY_ENCRYPTED, "Plik zaszyfrowany przez stara aplikacje: ".concat(name), null);
        }
        // A random UUID name keeps separate imports into the same directory from overwriting each
        // other's file.
        File file = new File(this.directory, HashUtils.concat(UUID.randomUUID().toString(), ".ddd"));
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (Throwable openError) {
            file.delete();
            throw openError;
        }
        try {
            try {
                try {
                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable copyError) {
                    CloseableKt.closeFinally(inputStream, copyError);
                    throw copyError;
                }
                inputStream.close();
            } catch (Throwable inputError) {
                CloseableKt.closeFinally(fileOutputStream, inputError);
                throw inputError;
            }
            // The output is closed before parse so that all copied bytes are on disk when the
            // probe opens the file.
            fileOutputStream.close();
            TachoDocument document = parse(file);
            file.delete();
            return document;
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }
}
