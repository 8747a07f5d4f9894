/*
 * Failure categories carried by ReadException and chosen by TachoFileReader.
 */
package tacho.data;

public enum ReadErrorKind {
    LEGACY_ENCRYPTED,
    UNRECOGNIZED,
    CORRUPT
}
