/* Stand-in for Compose's AnnotatedString range item under its shrunk name (text.RangeItem): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package text;

public interface RangeItem {
}
