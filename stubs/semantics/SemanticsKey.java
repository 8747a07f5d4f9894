/* Stand-in for Compose's SemanticsPropertyKey under its shrunk name (semantics.SemanticsKey): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package semantics;

public class SemanticsKey {
}
