/*
 * Reader state for an attached reader, holding its name and whether a card is inserted.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderConnected implements ReaderState {

	public final boolean cardPresent;
	public final String name;

	public ReaderConnected(final String name, final boolean cardPresent) {
		// A null name fails here, which lets hashCode call name.hashCode without a check.
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		this.cardPresent = cardPresent;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ReaderConnected)) {
			return false;
		}

		final ReaderConnected rhs = (ReaderConnected) o;
		if (!Intrinsics.areEqual(this.name, rhs.name)) {
			return false;
		}

		return this.cardPresent == rhs.cardPresent;
	}

	@Override
	public final int hashCode() {
		// Example: name "A" (hash 65) with a card present gives 65 * 31 + 1231 = 3246.
		int result = this.name.hashCode() * 31;
		return Boolean.hashCode(this.cardPresent) + result;
	}

	@Override
	public final String toString() {
		return "Connected(name=" + this.name + ", cardPresent=" + this.cardPresent + ")";
	}
}
