/* Stand-in for Compose's scroll position value under its shrunk name (foundation.ScrollPosition): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package foundation;

public class ScrollPosition {
    public final int index;

    public ScrollPosition(int index) {
        this.index = index;
    }
}
