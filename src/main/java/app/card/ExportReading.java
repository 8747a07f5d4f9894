/*
 * Progress value while reading: how many of the total are done, plus the optional name of the file
 * in hand.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ExportReading implements ExportProgress {
	public final String file;

	public final int done;

	public final int total;

	/**
	 * Arguments come as done, total, file, which differs from the field order.
	 */
	public ExportReading(final int done, final int total, final String file) {
		this.file = file;
		this.done = done;
		this.total = total;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ExportReading)) {
			return false;
		}

		final ExportReading rhs = (ExportReading) o;
		if (!Intrinsics.areEqual(this.file, rhs.file)) {
			return false;
		}

		if (this.done != rhs.done) {
			return false;
		}

		return this.total == rhs.total;
	}

	@Override
	public final int hashCode() {
		final String file = this.file;
		// A null file contributes 0 before done and total are mixed in, so a reading with no file
		// still hashes.
		final int hash = file == null ? 0 : file.hashCode() * 31;
		final int hashCode = HashUtils.mixInt(done, hash, 31);
		return Integer.hashCode(this.total) + hashCode;
	}

	@Override
	public final String toString() {
		return "Reading(file=" + this.file + ", done=" + this.done + ", total=" + this.total + ")";
	}
}
