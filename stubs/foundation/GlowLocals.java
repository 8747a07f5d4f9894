/* Stand-in for Compose foundation's LocalOverscrollConfiguration under its shrunk name (foundation.GlowLocals): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package foundation;

public final class GlowLocals {
    public static final Object config = new Object();
}
