/*
 * Wraps a PCSCManager so that card reads and application selection fail only with ReadException,
 * picking CANCELLED over CARD by asking the cancel check once a card error arrives. readFile turns
 * returned file data into a FileRecord keyed by its file id, and selectApplication hands
 * back the manager's result as is.
 */
package app.card;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import pl.dalnotec.app.io.PCSCManager;
import pl.dalnotec.app.io.TachoException;
import tacho.card.FileRecord;
import tacho.card.ReadException;
import tacho.card.ReadFailure;

/**
 * Reads elementary files and selects the tachograph application through
 * {@link PCSCManager}, turning transport errors into typed {@link ReadException}s.
 * A card error is reported as CANCELLED when the cancel check says so.
 */
public final class TachoCardReader {

	public final PCSCManager reader;

	/**
	 * Queried only after a TachoException, so it reports the cancel state at the moment of
	 * failure.
	 */
	public final DisconnectTask cancelCheck;

	public TachoCardReader(final PCSCManager pcsc, final DisconnectTask cancelCheck) {
		Intrinsics.checkNotNullParameter(pcsc, "pcsc");
		this.reader = pcsc;
		this.cancelCheck = cancelCheck;
	}

	/**
	 * Returns null when the manager returns no file data; data must be non-null, while the hash is
	 * passed on as given, possibly null.
	 */
	public final FileRecord readFile(final int fileId, final int length,
			final boolean getHash, final int generation, final boolean allowFail) throws ReadException {
		final ReadFailure failure = ReadFailure.CARD;
		final PCSCManager.SC_FileEF_Data sfd;
		try {
			// lets the IOException handler compile when the call declares no IOException
			if (false) {
				throw (IOException) null;
			}
			sfd = this.reader.SC_ReadFileEF(
					fileId,
					length,
					getHash,
					generation,
					allowFail);
		} catch (TachoException tachoException) {
			// Example: if the cancel check returns true when the card error arrives, the
			// ReadException carries CANCELLED; otherwise it carries CARD.
			final ReadFailure reason = ((Boolean) this.cancelCheck.invoke()).booleanValue()
					? ReadFailure.CANCELLED
					: failure;
			throw new ReadException(reason, null, tachoException, 2);
		} catch (IOException ioException) {
			// I/O errors always map to CARD without consulting the cancel check.
			throw new ReadException(failure, null, ioException, 2);
		}

		if (sfd != null) {
			final byte[] data = sfd.data;
			Intrinsics.checkNotNullExpressionValue(data, "data");
			final byte[] hash = sfd.hash;
			return new FileRecord(data, hash, fileId);
		}

		return null;
	}

	public final int selectApplication(final int generation) {
		try {
			final ReadFailure failure = ReadFailure.CARD;
			try {
				// lets the IOException handler compile when the call declares no IOException
				if (false) {
					throw (IOException) null;
				}
				return this.reader.SC_SelectTachoApplicationDF(generation);
			} catch (TachoException tachoException) {
				throw new ReadException(((Boolean) this.cancelCheck.invoke()).booleanValue()
						? ReadFailure.CANCELLED
						: failure, null, tachoException, 2);
			} catch (IOException ioException) {
				throw new ReadException(failure, null, ioException, 2);
			}
		} catch (Throwable thrown) {
			// Catching every throwable and rethrowing it here lets the checked ReadException leave
			// a method with no throws clause; callers get the same exception object unchanged.
			throw sneakyThrow(thrown);
		}
	}

	/* Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
