/* Stand-in for Compose's BorderCache under its shrunk name (border.BorderCache): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package border;

import drawing.CanvasDrawArea;
import graphics.BitmapImage;
import graphics.GraphicsPath;
import graphics.ImageCanvas;

public class BorderCache {
    public GraphicsPath path;
    public BitmapImage image;
    public ImageCanvas canvas;
    public CanvasDrawArea drawScope;
}
