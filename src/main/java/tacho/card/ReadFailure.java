/*
 * Failure categories a ReadException carries in its kind field.
 */
package tacho.card;

/** Why a read stopped. */
// Class: tacho.card.ReadFailure

public enum ReadFailure {
    CARD,
    ACCESS_DENIED,
    NO_TACHO_APPLICATION,
    UNSUPPORTED_CARD,
    CANCELLED
}
