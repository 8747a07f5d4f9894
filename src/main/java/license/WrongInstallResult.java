/*
 * Gives one shared InvalidResult for a token issued to another installation; any two
 * WrongInstallResult objects compare equal, and hashCode and toString both come from the text
 * WrongInstall.
 */
package license;

/** token wydany dla innej instalacji */
public final class WrongInstallResult implements InvalidResult {
    public static final WrongInstallResult INSTANCE = new WrongInstallResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongInstallResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "WrongInstall".hashCode();
    }

    @Override
    public final String toString() {
        return "WrongInstall";
    }
}
