/*
 * Checked exception whose kind field lets callers branch on failure category.
 */
package tacho.data;

public final class ReadException extends Exception {
    public final ReadErrorKind kind;

    public ReadException(ReadErrorKind kind, String message, Exception cause) {
        super(message, cause);
        this.kind = kind;
    }
}
