/* Stand-in for Compose's Density under its shrunk name (units.ScreenDensity): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package units;

public class ScreenDensity {
}
