/* Stand-in for Compose's RoundRect.isSimple under an invented name: compile-only, reached from SwitchFunction's border drawing. */
package app.support;

public final class RoundBoundsChecks {
    public static boolean isSimple(geometry.RoundBounds bounds) {
        return false;
    }
}
