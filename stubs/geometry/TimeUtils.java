/* Stand-in for Compose's geometry Offset under its shrunk name (geometry.TimeUtils): compile-only, reached only from app.actions.ScreenLambda default case. */
package geometry;

public final class TimeUtils {
    public TimeUtils(long packed) {
    }
}
