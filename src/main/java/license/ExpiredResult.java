/*
 * Gives the validation result for an expired token as one shared instance; equals accepts any
 * ExpiredResult, and hashCode and toString both come from the text Expired.
 */
package license;

/** token wygasł */
public final class ExpiredResult implements ValidationResult {
    public static final ExpiredResult INSTANCE = new ExpiredResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "Expired".hashCode();
    }

    @Override
    public final String toString() {
        return "Expired";
    }
}
