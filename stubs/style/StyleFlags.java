/* Stand-in for a Compose text style value class (FontWeight / BaselineShift-like) under its shrunk name (style.StyleFlags): compile-only, reached only from app.actions.ScreenLambda case 21. */
package style;

public class StyleFlags {
    public int value;
}
