/* Stand-in for Compose's CanvasDrawScope draw context under its shrunk name (app.actions.CanvasDrawContext): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package app.actions;

import graphics.GraphicsCanvas;

public class CanvasDrawContext {
    public Object transform;

    public long getSize() {
        return 0L;
    }

    public void setSize(long size) {
    }

    public GraphicsCanvas getCanvas() {
        return null;
    }
}
