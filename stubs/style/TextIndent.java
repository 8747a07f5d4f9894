/* Stand-in for Compose's TextIndent under its shrunk name (style.TextIndent): compile-only, reached only from app.actions.ScreenLambda case 23. */
package style;

public class TextIndent {
    public long first;
    public long rest;
}
