/* Stand-in for Compose's border corner-radius helper (shrink) under its shrunk name (border.BorderMath): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package border;

public final class BorderMath {
    public static long shrinkRadius(float value, long radius) {
        return 0L;
    }
}
