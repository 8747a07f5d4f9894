/* Stand-in for Compose's RoundedCornerShape under its shrunk name (shapes.RoundedShape): compile-only, reached only from app.actions.ScreenLambda case 3. */
package shapes;

public class RoundedShape implements Shape {
    public static RoundedShape of(float size) {
        return null;
    }
}
