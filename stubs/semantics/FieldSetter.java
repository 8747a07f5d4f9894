/* Stand-in for Compose's SemanticsPropertyReceiver as the autofill toggle sets it under its shrunk name (semantics.FieldSetter): compile-only, reached only from app.ui.handlers.SwitchLambda kind 9. */
package semantics;

public interface FieldSetter {
    default void set(SemanticsKey key, Object value) {
    }
}
