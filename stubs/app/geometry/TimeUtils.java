/* Stand-in for Compose ui-geometry's Offset.plus on packed offsets under an invented name (app.geometry.TimeUtils.toRelative): compile-only, reached only from app.support.TrackerMath, which has no caller. */
package app.geometry;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long toRelative(long position, long offset) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) position) + Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
