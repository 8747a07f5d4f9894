/* Stand-in for Compose's alignment lines (LastBaseline as trailing, FirstBaseline as leading) under its shrunk name (alignment.AlignmentLines): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package alignment;

public final class AlignmentLines {
    public static final Object trailing = new Object();
    public static final Object leading = new Object();
}
