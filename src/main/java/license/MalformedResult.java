/*
 * Gives one shared InvalidResult for a token that could not be read; any two MalformedResult
 * objects compare equal, and hashCode and toString both come from the text Malformed.
 */
package license;

/** token uszkodzony */
public final class MalformedResult implements InvalidResult {
    public static final MalformedResult INSTANCE = new MalformedResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MalformedResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "Malformed".hashCode();
    }

    @Override
    public final String toString() {
        return "Malformed";
    }
}
