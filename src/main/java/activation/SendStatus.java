/*
 * Four states; FileListViewModel tests SENT first, then QUEUED, then REJECTED.
 */
package activation;

/**
 * Per-file send status shown in the card list. Derived from the outbox and the sent history.
 */
public enum SendStatus {
    NOT_SENT,
    QUEUED,
    SENT,
    REJECTED;
}
