/* Stand-in for Compose's geometry Rect under its shrunk name (geometry.Bounds): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package geometry;

public class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds() {
    }

    /** Rect(left, top, right, bottom), as app.ui.effects.IndexedFunction1 kind 0 builds it. */
    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
