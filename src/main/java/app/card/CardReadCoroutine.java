/*
 * Drives one card read over a PCSCManager: for each entry of CardViewModel.attemptOptions it
 * starts the card, streams TachoReader output into a partial file, renames it to a unique name and
 * exports it, returning ExportDone. Every failure becomes a ReadException, is logged, and either
 * moves on to the next option or ends the loop. The error already stored on the view model, or
 * else the last failure's kind, becomes ExportFailed. The disconnected and readError fields are
 * shared with DisconnectTask, which may change them during the read, and the finally block always
 * deletes the partial file and releases the reader.
 */
package app.card;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.actions.SwitchFunction;

import pl.dalnotec.app.io.PCSCManager;
import pl.dalnotec.app.io.TachoException;

import tacho.card.ReadFailure;
import tacho.card.ReadException;
import tacho.card.ReadOptions;
import tacho.card.ReadResult;
import tacho.card.TachoReader;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

/**
 * Reads the card into "cards/reading.part", retrying with the next attempt option while the read is
 * neither cancelled nor forced to defaults, then stores it under a unique .ddd name and exports it.
 */
public final class CardReadCoroutine extends w7.i_2 implements e8.e_2 {
    public final CardViewModel viewModel;
    public final PCSCManager pcscManager;
    public final boolean useDefaults;

    public CardReadCoroutine(CardViewModel viewModel, PCSCManager pcscManager, boolean useDefaults, u7.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.pcscManager = pcscManager;
        this.useDefaults = useDefaults;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // A fresh instance is built for the given completion through n, then its body p runs with
        // kotlin.Unit.INSTANCE as input.
        return ((CardReadCoroutine) n((q8.u_2) p1, (u7.c_2) p2)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final u7.c_2 n(Object p1, u7.c_2 completion) {
        return new CardReadCoroutine(viewModel, pcscManager, useDefaults, completion);
    }

    @Override
    public final Object p(Object p1) {
        ReadFailure readFailure = ReadFailure.CARD;
        ResultKt.throwOnFailure(p1);
        CardViewModel model = viewModel;
        PCSCManager pcscManager = this.pcscManager;
        boolean useDefaults = this.useDefaults;
        // Files live under the app's files directory in "cards"; mkdirs is unchecked, so a missing
        // directory surfaces as an IOException when the stream opens.
        File cardsDir = new File(model.e().getFilesDir(), "cards");
        cardsDir.mkdirs();
        File file = new File(cardsDir, "reading.part");
        try {
            ReadException lastFailure = null;
            for (Object attempt : CardViewModel.attemptOptions) {
                // Each option is cast to Boolean and passed to StartReadCard; a non-Boolean entry
                // would throw ClassCastException, which the per-attempt catches do not cover.
                boolean defaults = (Boolean) attempt;
                // Clears bytes left by an earlier attempt so each attempt writes into an empty
                // file.
                file.delete();
                try {
                    // A false return counts as a CARD failure and can therefore be retried.
                    if (!pcscManager.StartReadCard(defaults)) {
                        throw new ReadException(readFailure, "no ATR", null, 4);
                    }
                    TachoCardReader cardReader = new TachoCardReader(pcscManager, new DisconnectTask(model, 1));
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                    ReadResult readCard;
                    try {
                        // ReadOptions gets the coroutine's useDefaults flag, not this attempt's
                        // defaults value.
                        readCard = new TachoReader(cardReader, new ReadOptions(useDefaults), new DisconnectTask(model, 2), new SwitchFunction(2, model)).readCard(bufferedOutputStream);
                    } catch (Throwable th) {
                        // The stream is handed to CloseableKt.closeFinally together with the thrown error before
                        // rethrowing, and with null on success, before the file is read back.
                        CloseableKt.closeFinally(bufferedOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(bufferedOutputStream, null);
                    // The name is derived from the finished file, so the stream must be finished
                    // before this call.
                    String buildFileName = model.buildFileName(file, readCard.driverName);
                    File uniqueFile = CardViewModel.uniqueFile(cardsDir, buildFileName);
                    // A failed rename counts as a CARD failure, so this attempt can also be
                    // retried.
                    if (!file.renameTo(uniqueFile)) {
                        throw new ReadException(readFailure, "rename failed", null, 4);
                    }
                    // The export result is only carried in ExportDone; a failed export never turns
                    // a finished read into a failure.
                    return new ExportDone(uniqueFile, readCard.driverName, readCard.stamped, model.exportToSaf(uniqueFile));
                } catch (ReadException readException) {
                    lastFailure = readException;
                    Log.w("CardRead", "Attempt (defaults=" + defaults + ") failed: " + readException.kind, readException);
                    // Retries only a CARD failure, only while the reader is still attached and
                    // only when not already forced to defaults; any other kind ends the loop at
                    // once.
                    if (readException.kind == readFailure && !model.disconnected && !useDefaults) {
                        Log.w("CardRead", "Read failed with fast parameters, retrying with defaults");
                        continue;
                    }
                    break;
                } catch (TachoException tachoException) {
                    Log.w("CardRead", "Attempt (defaults=" + defaults + ") TachoException", tachoException);
                    // Other exceptions are wrapped as CARD failures and fall through to the next
                    // option unless disconnected or forced to defaults.
                    lastFailure = new ReadException(readFailure, null, tachoException, 2);
                    if (model.disconnected || useDefaults) {
                        break;
                    }
                } catch (IOException iOException) {
                    Log.w("CardRead", "Attempt (defaults=" + defaults + ") IOException", iOException);
                    lastFailure = new ReadException(readFailure, null, iOException, 2);
                    if (model.disconnected || useDefaults) {
                        break;
                    }
                } catch (RuntimeException runtimeException) {
                    Log.w("CardRead", "Attempt (defaults=" + defaults + ") unexpected failure", runtimeException);
                    lastFailure = new ReadException(readFailure, null, runtimeException, 2);
                    if (model.disconnected || useDefaults) {
                        break;
                    }
                }
            }

            // A readError stored by DisconnectTask, such as DISCONNECTED, takes precedence over
            // the last exception.
            CardReadFailure readError = model.readError;
            if (readError == null) {
                ReadFailure kind = lastFailure != null ? lastFailure.kind : null;
                // ReadFailure ordinals 2 to 4 have their own outcome; anything else depends on card presence.
                switch (kind == null ? -1 : kind.ordinal()) {
                    case 2:
                        readError = CardReadFailure.NO_TACHO_APP;
                        break;
                    case 3:
                        readError = CardReadFailure.UNSUPPORTED_CARD;
                        break;
                    case 4:
                        readError = CardReadFailure.OTHER;
                        break;
                    default:
                        // Also reached when no attempt ran (kind null gives -1): a ReaderConnected
                        // state with no card gives NO_CARD, while any other state, or a present
                        // card, gives COMMUNICATION.
                        Object value = model.cardReader.readerState.getValue();
                        ReaderConnected readerConnected = value instanceof ReaderConnected ? (ReaderConnected) value : null;
                        readError = (readerConnected == null || readerConnected.cardPresent) ? CardReadFailure.COMMUNICATION : CardReadFailure.NO_CARD;
                        break;
                }
            }
            Log.w("CardRead", "Card read failed: " + (lastFailure != null ? lastFailure.kind : null));
            return new ExportFailed(readError);
        } finally {
            // After a successful rename nothing exists at this path any more, so the delete only
            // removes leftover partial data.
            file.delete();
            try {
                // Exceptions from releasing the reader are swallowed so they cannot replace the
                // result or the exception already on its way out.
                pcscManager.BreakReadCard();
                pcscManager.FinishReadCard();
            } catch (Exception ignored) {
            }
        }
    }
}
