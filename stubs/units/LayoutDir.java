/* Stand-in for Compose's LayoutDirection under its shrunk name (units.LayoutDir): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package units;

public final class LayoutDir {
}
