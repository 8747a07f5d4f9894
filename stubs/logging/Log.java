/* Stand-in for Compose's internal warning log under its shrunk name (logging.Log): compile-only, reached only from app.ui.handlers.SwitchLambda kind 2. */
package logging;

public final class Log {
    public static void warn(String message) {
    }
}
