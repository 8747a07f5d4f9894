/* Stand-in for Compose's TextGeometricTransform under its shrunk name (style.TextTransform): compile-only, reached only from app.actions.ScreenLambda case 22. */
package style;

public class TextTransform {
    public float scale;
    public float skew;
}
