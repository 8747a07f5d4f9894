/*
 * Names four failure categories, which FailedDocument carries as its error.
 */
package activation;

// Kategoria powodu niepowodzenia odczytu.
public enum ReadFailure {
    ENCRYPTED,
    UNRECOGNIZED,
    CORRUPT,
    READ,
}
