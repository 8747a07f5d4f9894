/*
 * Gives the license state for an expired token as one shared instance; it hashes and prints like
 * ExpiredResult, yet equals only other ExpiredState objects.
 */
package license;

/** token wygasł */
public final class ExpiredState implements LicenseInfo {
    public static final ExpiredState INSTANCE = new ExpiredState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredState)) {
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
