/*
 * Gives one shared InvalidResult for a token whose signature check failed; any two
 * InvalidSignatureResult objects compare equal, and hashCode and toString both come from the text
 * InvalidSignature.
 */
package license;

/** podpis się nie zgadza */
public final class InvalidSignatureResult implements InvalidResult {
    public static final InvalidSignatureResult INSTANCE = new InvalidSignatureResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidSignatureResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "InvalidSignature".hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidSignature";
    }
}
