/* Stand-in for Compose ui-geometry's Float.toStringAsFixed under an invented name (app.support.FloatFormatter.format): compile-only, reached only from app.support.CornerRadiusUtils, which has no caller. */
package app.support;

public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) {
        return String.valueOf(value);
    }
}
