/* Stand-in for Compose's text range marker (start and end) under its shrunk name (text.RangeMarker): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package text;

public class RangeMarker {
    public int start;
    public int end;
}
