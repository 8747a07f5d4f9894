/* Stand-in for Compose's LocalDensity under its shrunk name (platform.DensityLocals): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package platform;

public final class DensityLocals {
    public static final Object density = new Object();
}
