/* Stand-in for Compose's AndroidPath under its shrunk name (graphics.GraphicsPath): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

import geometry.Bounds;
import geometry.RoundBounds;

public class GraphicsPath {
    public RectF rect;
    public Path path;

    public Bounds getBounds() {
        return null;
    }

    public void reset() {
    }

    public boolean op(GraphicsPath first, GraphicsPath second, int operation) {
        return false;
    }

    public static void addRoundRect(GraphicsPath path, RoundBounds roundBounds) {
    }
}
