/*
 * Gives the license state for a device with no stored token as one shared instance; equals accepts
 * any NoTokenState, and hashCode and toString come from NoToken.
 */
package license;

/** brak zapisanego tokenu */
public final class NoTokenState implements LicenseInfo {
    public static final NoTokenState INSTANCE = new NoTokenState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoTokenState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "NoToken".hashCode();
    }

    @Override
    public final String toString() {
        return "NoToken";
    }
}
