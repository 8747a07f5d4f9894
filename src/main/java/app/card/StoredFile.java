/*
 * Describes a stored file by path, modification time, size and sha text, as an immutable value
 * that is equal only when all four match.
 */
package app.card;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class StoredFile {
	public final File file;

	public final long modified;

	public final long size;

	public final String sha;

	public StoredFile(final File file, final long modified, final long size, final String sha) {
		// sha may not be null, so equals and hashCode can rely on it.
		Intrinsics.checkNotNullParameter(sha, "sha");
		this.file = file;
		this.modified = modified;
		this.size = size;
		this.sha = sha;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof StoredFile)) {
			return false;
		}

		final StoredFile rhs = (StoredFile) o;
		if (!Intrinsics.areEqual(this.file, rhs.file)) {
			return false;
		}

		if (this.modified != rhs.modified) {
			return false;
		}

		if (this.size != rhs.size) {
			return false;
		}

		return Intrinsics.areEqual(this.sha, rhs.sha);
	}

	@Override
	public final int hashCode() {
		// Folds file, modified, size and sha into the hash in the order equals compares them, so
		// equal files hash alike; file must be non-null here.
		int result = HashUtils.mixLong(this.file.hashCode() * 31, 31, this.modified);
		result = HashUtils.mixLong(result, 31, this.size);
		return this.sha.hashCode() + result;
	}

	@Override
	public final String toString() {
		return HashUtils.appendAndBuild(new StringBuilder("StoredFile(file=").append(this.file)
				.append(", modified=")
				.append(this.modified)
				.append(", size=")
				.append(this.size)
				.append(", sha="), this.sha, ")");
	}
}
