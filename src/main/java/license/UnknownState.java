/*
 * Gives one shared LicenseInfo for a token that is unreadable, wrongly signed or from another
 * install; equals accepts any UnknownState, and hashCode and toString come from Unknown.
 */
package license;

/** token nieczytelny, z błędnym podpisem albo z innej instalacji */
public final class UnknownState implements LicenseInfo {
    public static final UnknownState INSTANCE = new UnknownState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "Unknown".hashCode();
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
