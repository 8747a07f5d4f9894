/* Stand-in for Compose's SemanticsPropertyReceiver under its shrunk name (semantics.SemanticsReceiver): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package semantics;

public interface SemanticsReceiver {
    default void set(SemanticsKey key, Object value) {
    }
}
