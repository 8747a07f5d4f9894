/* Stand-in for Compose's ToggleableState values under its shrunk name (semantics.SemanticsStates; Indeterminate as partial): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package semantics;

public final class SemanticsStates {
    public static final Object partial = new Object();
}
