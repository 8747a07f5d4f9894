/* Stand-in for Compose's RoundRect under its shrunk name (geometry.RoundBounds): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package geometry;

public class RoundBounds {
    public long topLeftRadius;
    public long topRightRadius;
    public long bottomRightRadius;
    public long bottomLeftRadius;

    public RoundBounds(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
    }

    public float width() {
        return 0.0F;
    }

    public float height() {
        return 0.0F;
    }
}
