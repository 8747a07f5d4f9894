/* Stand-in for Compose's SemanticsProperties keys (ToggleableState as toggleState) under its shrunk name (semantics.Ids): compile-only, reached only from app.ui.handlers.SwitchLambda kind 9. */
package semantics;

public final class Ids {
    public static final SemanticsKey toggleState = new SemanticsKey();
}
