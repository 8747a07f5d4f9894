/*
 * Pairs a folder Uri with an optional display name as an immutable value; equality and hashing use
 * both fields.
 */
package app.card;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExportFolder {
	public final String name;
	public final Uri uri;

	public ExportFolder(final Uri uri, final String name) {
		this.uri = uri;
		this.name = name;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof ExportFolder) {
				final ExportFolder obj = (ExportFolder) o;
				if (!Intrinsics.areEqual(this.uri, obj.uri)) {
					return false;
				}

				// Names compare null-safely, so two folders with the same Uri and no name are
				// equal.
				return Intrinsics.areEqual(this.name, obj.name);
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The uri is dereferenced, so hashing needs a non-null uri; a null name adds 0.
		return this.uri.hashCode() * 31
				+ (this.name == null ? 0 : this.name.hashCode());
	}

	@Override
	public final String toString() {
		return "ExportFolder(uri=" + this.uri + ", name=" + this.name + ")";
	}
}
