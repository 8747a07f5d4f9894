/*
 * Holds a retention period in days and whether files are deleted after upload, as an immutable
 * value compared and hashed by both fields.
 */
package app.card;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CleanupPolicy {

	/**
	 * Offered retention choices, built from the array in this order: 7, 30, 90, then 0.
	 */
	public static final List RETENTION_DAYS_OPTIONS =
			ArraysKt.toList(new Integer[]{7, 30, 90, 0});
	public final boolean deleteAfterUpload;

	public final int retentionDays;

	public CleanupPolicy(final int retentionDays, final boolean deleteAfterUpload) {
		this.deleteAfterUpload = deleteAfterUpload;
		this.retentionDays = retentionDays;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof CleanupPolicy)) {
			return false;
		}

		final CleanupPolicy rhs = (CleanupPolicy) o;
		if (this.deleteAfterUpload != rhs.deleteAfterUpload) {
			return false;
		}

		return this.retentionDays == rhs.retentionDays;
	}

	@Override
	public final int hashCode() {
		// Example: deleteAfterUpload true and retentionDays 30 give 1231 * 31 + 30 = 38191; equal
		// policies always hash alike because both fields feed the hash.
		int result = Boolean.hashCode(this.deleteAfterUpload) * 31;
		return Integer.hashCode(this.retentionDays) + result;
	}

	@Override
	public final String toString() {
		return "CleanupPolicy(deleteAfterUpload=" + this.deleteAfterUpload
				+ ", retentionDays=" + this.retentionDays
				+ ")";
	}
}
