/* Stand-in for Compose's AnnotatedString range item (tag and style) under its shrunk name (text.TaggedValue): compile-only, reached only from app.actions.ScreenLambda case 25. */
package text;

public class TaggedValue {
    public String tag;
    public Object style;
}
