/* Stand-in for a Compose drag-gesture callback set under its shrunk name (q.c0_2): compile-only, reached only from app.actions.SuspendTask. */
package q;

public class c0_2 {
    public c0_2(Object onDragCancel, Object onDragStart, Object onDrag, Object onDragEnd, Object endAction, Object extra) {
    }
}
