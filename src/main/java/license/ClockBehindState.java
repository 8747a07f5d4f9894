/*
 * Stateless singleton returned when the device clock is judged to be behind the stored high-water
 * time; every instance compares equal and shares one fixed hash code.
 */
package license;

/** zegar cofnięty poniżej high-water */
public final class ClockBehindState implements LicenseInfo {
    public static final ClockBehindState INSTANCE = new ClockBehindState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClockBehindState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -663376252;
    }

    @Override
    public final String toString() {
        return "ClockBehind";
    }
}
