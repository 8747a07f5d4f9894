/*
 * Reasons a card read can fail; CardReadCoroutine maps read errors onto them.
 */
package app.card;

/** Reason a card read failed. */
public enum CardReadFailure {
    NO_CARD, COMMUNICATION, NO_TACHO_APP, UNSUPPORTED_CARD, DISCONNECTED, OTHER
}
