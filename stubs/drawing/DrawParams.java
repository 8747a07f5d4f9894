/* Stand-in for Compose's CanvasDrawScope.DrawParams / BuildDrawCacheParams under its shrunk name (drawing.DrawParams): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package drawing;

import graphics.GraphicsCanvas;
import units.DensityInfo;
import units.LayoutDir;

public class DrawParams {
    public DensityInfo density;
    public LayoutDir layoutDirection;
    public GraphicsCanvas canvas;
    public long size;

    public long getSize() {
        return 0L;
    }

    public LayoutDir getLayoutDirection() {
        return null;
    }
}
