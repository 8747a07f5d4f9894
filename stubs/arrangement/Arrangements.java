/* Stand-in for Compose's Arrangement under its shrunk name (arrangement.Arrangements): compile-only, reached only from app.actions.ScreenLambda case 3. */
package arrangement;

public final class Arrangements {
    public static final Object start = null;
}
