/* Stand-in for Compose's AnnotatedString style item under its shrunk name (text.StyleItem): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package text;

public class StyleItem implements RangeItem {
}
