/* Stand-in for Compose foundation's OverscrollConfiguration under its shrunk name (foundation.GlowConfig): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package foundation;

public class GlowConfig {
    public long color;
    public Object padding;
}
