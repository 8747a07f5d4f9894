/* Stand-in for Compose's selection semantics keys (SelectionHandleInfoKey) under its shrunk name (selection.SelectionSemantics): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package selection;

import semantics.SemanticsKey;

public final class SelectionSemantics {
    public static final SemanticsKey HANDLE_INFO = null;
}
