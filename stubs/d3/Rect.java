/* Stand-in for Compose ui-unit's IntRect under a readable alias (d3.Rect: left, top, right, bottom, width(), height()): compile-only, reached only from app.ui.ActionLambda kind 1. */
package d3;

public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
