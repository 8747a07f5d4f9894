/* Stand-in for Compose's TextUnit under its shrunk name (units.Timestamp): compile-only, reached only from app.actions.ScreenLambda case 23. */
package units;

public final class Timestamp {
    public Timestamp(long packed) {
    }
}
