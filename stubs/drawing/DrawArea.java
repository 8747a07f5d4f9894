/* Stand-in for Compose's DrawScope under its shrunk name (drawing.DrawArea): compile-only, reached only from app.actions.SwitchFunction kind 8/app.actions.SwitchFunction kind 22. */
package drawing;

import app.actions.CanvasDrawContext;
import graphics.GraphicsPath;
import graphics.SolidPaint;

public interface DrawArea {
    default CanvasDrawContext getDrawContext() {
        return null;
    }

    default long getSize() {
        return 0L;
    }

    default long getCenter() {
        return 0L;
    }

    static void drawRectDefault(DrawArea area, long color, long topLeft, long size, int mask) {
    }

    static void drawPathDefault(DrawArea area, GraphicsPath path, SolidPaint brush, float alpha, DrawStyle style, int mask) {
    }
}
