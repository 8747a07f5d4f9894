/* Stand-in for Compose's SemanticsProperties keys under its shrunk name (semantics.SemanticsKeys): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package semantics;

public final class SemanticsKeys {
    public static final SemanticsKey flagged = new SemanticsKey();
    public static final SemanticsKey state = new SemanticsKey();
}
