/* Stand-in for Compose's Dp comparison under its shrunk name (units.Dps): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package units;

public final class Dps {
    public static boolean equal(float first, float second) {
        return false;
    }
}
