/* Stand-in for Compose's geometry Rect under its shrunk name (geometry.Bounds): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package geometry;

public class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
