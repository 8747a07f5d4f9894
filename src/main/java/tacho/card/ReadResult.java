/*
 * Immutable summary that readCard returns after flushing the stream. It holds the type byte that
 * picked the read path, the name taken from the identification file, the writer's record count and
 * whether syncTime stamped the card.
 */
package tacho.card;

import java.util.Objects;

import util.HashUtils;

// Class: tacho.card.ReadResult

public final class ReadResult {
    /** Card type byte read at the start: 1, 3 or 4. */
    public final int cardType;

    /** Name read from EF 1312, or null. */
    public final String driverName;

    /** Records written to the stream. */
    public final int records;

    /** True when the download time was written to the card. */
    public final boolean stamped;
    /**
     * Argument order is type, records, name, stamped, which differs from the field order; readCard
     * passes them in this order.
     */
    public ReadResult(
        final int cardType,
        final int records,
        final String driverName,
        final boolean stamped
    ) {
        this.cardType = cardType;
        this.driverName = driverName;
        this.records = records;
        this.stamped = stamped;
    }

    /**
     * Identity short-cut first; otherwise all four fields must match, with driverName compared
     * null-safely because a card may yield no name.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ReadResult) {
                final ReadResult other = (ReadResult) o;
                if (cardType == other.cardType && Objects.equals(driverName, other.driverName) && records == other.records && stamped == other.stamped) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31, starting from cardType and mapping a null driverName
        // to 0, so results without a name still hash.
        final int i = Integer.hashCode(cardType) * 31;
        final String driverName = this.driverName;
        final int i1 = (i + (driverName == null ? 0 : driverName.hashCode())) * 31;
        final int partial = HashUtils.mixInt(records, i1, 31);
        return Boolean.hashCode(stamped) + partial;
    }

    @Override
    public final String toString() {
        return "ReadResult(cardType=" + cardType + ", driverName=" + driverName + ", records=" + records + ", stamped=" + stamped + ")";
    }
}
