/* Stand-in for Compose's DrawTransform under its shrunk name (motion.DrawTransformer): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package motion;

public class DrawTransformer {
    public void translate(float left, float top) {
    }

    public void scale(float scaleX, float scaleY, long pivot) {
    }
}
