/*
 * Exception carrying a ReadFailure kind with the usual message and cause; the mask lets each throw
 * site drop either, and cancellation, missing applications and card errors all arrive through it.
 */
package tacho.card;

/** The exception the reader throws for card errors, cancellation and unsupported cards. */
// Class: tacho.card.ReadException

public final class ReadException extends Exception {
    public final ReadFailure kind;

    // Bit 2 of [mask] drops [message], bit 4 drops [cause]; without a message the kind's name is used.
    public ReadException(final ReadFailure kind, final String message, final Exception cause, final int mask) {
        super(
            (mask & 2) == 0 && message != null ? message : kind.name(),
            (mask & 4) != 0 ? null : cause
        );
        this.kind = kind;
    }
}
