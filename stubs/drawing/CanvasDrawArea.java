/* Stand-in for Compose's CanvasDrawScope under its shrunk name (drawing.CanvasDrawArea): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package drawing;

import app.actions.CanvasDrawContext;

public class CanvasDrawArea implements DrawArea {
    public CanvasDrawContext context;
    public DrawParams params;
}
