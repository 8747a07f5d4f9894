/*
 * Final progress value for a completed read: the written file, the driver name, whether it was
 * stamped, and the export outcome, compared and hashed by all four fields.
 */
package app.card;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ExportDone implements ExportProgress {

	public final File file;

	public final String driverName;

	public final boolean stamped;

	public final ExportState export;

	public ExportDone(final File file, final String driverName, final boolean stamped, final ExportState export) {
		this.file = file;
		this.driverName = driverName;
		this.stamped = stamped;
		this.export = export;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (o instanceof ExportDone) {
			final ExportDone obj = (ExportDone) o;
			// file is dereferenced, so equality needs a non-null file; driverName may be null.
			if (this.file.equals(obj.file) && Intrinsics.areEqual(this.driverName, obj.driverName)) {
				return this.stamped == obj.stamped && this.export == obj.export;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.file.hashCode() * 31
				+ (this.driverName == null ? 0 : this.driverName.hashCode());
		int result = HashUtils.mixBoolean(hashCode * 31, 31, this.stamped);
		// export must be non-null since its hashCode is called; equal objects hash alike because
		// every field compared in equals feeds the hash.
		return this.export.hashCode() + result;
	}

	@Override
	public final String toString() {
		return new StringBuilder("Done(file=").append(this.file)
				.append(", driverName=")
				.append(this.driverName)
				.append(", stamped=")
				.append(this.stamped)
				.append(", export=")
				.append(this.export)
				.append(")")
				.toString();
	}
}
