/* Stand-in for Compose's BorderModifierNode under its shrunk name (border.BorderNode): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package border;

import graphics.SolidPaint;
import shapes.Shape;

public class BorderNode {
    public float width;
    public Shape shape;
    public SolidPaint brush;
    public BorderCache cache;
}
