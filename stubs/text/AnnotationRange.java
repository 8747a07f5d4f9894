/* Stand-in for Compose's AnnotatedString.Range under its shrunk name (text.AnnotationRange): compile-only, reached only from app.actions.ScreenLambda case 27. */
package text;

public class AnnotationRange {
}
