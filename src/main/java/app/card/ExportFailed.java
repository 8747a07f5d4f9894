/*
 * Progress value for a read that ended with an error.
 */
package app.card;

public final class ExportFailed implements ExportProgress {

	public final CardReadFailure error;

	public ExportFailed(final CardReadFailure error) {
		this.error = error;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ExportFailed)) {
			return false;
		}

		final ExportFailed rhs = (ExportFailed) o;
		// Errors compare by reference, so two failures are equal only when they hold the same
		// error object; hashCode needs a non-null error.
		return this.error == rhs.error;
	}

	@Override
	public final int hashCode() {
		return this.error.hashCode();
	}

	@Override
	public final String toString() {
		return "Failed(error=" + this.error + ")";
	}
}
