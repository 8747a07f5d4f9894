/* Stand-in for Compose's Stroke under its shrunk name (drawing.StrokeStyle): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package drawing;

public class StrokeStyle extends DrawStyle {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
    }
}
