/* Stand-in for Compose's semantics setter functions (role and a flag) under its shrunk name (semantics.SemanticsSetters): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package semantics;

public final class SemanticsSetters {
    public static void setRole(SemanticsReceiver receiver, int role) {
    }

    public static void applyFlag(SemanticsReceiver receiver) {
    }
}
