/* Stand-in for Compose's SelectionHandleInfo under its shrunk name (selection.HandleInfo): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package selection;

import app.actions.HandleType;

public final class HandleInfo {
    public HandleInfo(HandleType type, long position, HandleAnchor anchor, boolean visible) {
    }
}
