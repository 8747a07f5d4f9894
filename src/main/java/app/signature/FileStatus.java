/*
 * Lists the outcomes that a single file or a whole report can have.
 */
package app.signature;

public enum FileStatus {
    VALID,
    INVALID,
    NO_SIGNATURE,
    UNSUPPORTED
}
