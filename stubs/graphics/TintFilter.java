/* Stand-in for Compose's BlendModeColorFilter under its shrunk name (graphics.TintFilter): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public final class TintFilter {
    public TintFilter(int blendMode, long color) {
    }
}
