/*
 * Compares and describes corner radii packed as two float bit patterns in one long.
 */
package app.support;

public abstract class CornerRadiusUtils {
    /**
     * Compares raw bits, so radii of 0.0 and -0.0 count as different.
     */
    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    // The packed value holds the x radius in the high and the y radius in the low 32 bits.
    public static String describe(long packed) {
        float radiusX = Float.intBitsToFloat((int) (packed >> 32));
        float radiusY = Float.intBitsToFloat((int) (packed & 4294967295L));
        // Equal radii print as circular with a single value, while 1.0 in the high bits and 2.0 in
        // the low bits print as elliptical.
        if (radiusX == radiusY) {
            return "CornerRadius.circular(" + FloatFormatter.format(Float.intBitsToFloat((int) (packed >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormatter.format(Float.intBitsToFloat((int) (packed >> 32))) + ", " + FloatFormatter.format(Float.intBitsToFloat((int) (packed & 4294967295L))) + ")";
    }
}
