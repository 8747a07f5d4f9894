/* Stand-in for Compose's AnnotatedString under its shrunk name (text.Segment): compile-only, reached only from app.actions.ScreenLambda case 20 and app.actions.SwitchFunction kind 15. */
package text;

public class Segment {
    public String text;
    public Object annotations;
}
