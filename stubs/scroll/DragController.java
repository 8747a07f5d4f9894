/* Stand-in for a Compose pager/lazy-list drag state (pending scroll, current and pinned items, remeasure trigger) under its shrunk name (scroll.DragController): compile-only, reached only from app.ui.handlers.SwitchLambda kind 2. */
package scroll;

import kotlinx.coroutines.Job;

public class DragController {
    public float pendingScroll;
    public boolean isDragging;
    public boolean reverse;
    public ItemState currentItem = new ItemState();
    public Item pinned;
    public Trigger state = new Trigger();
    public Job scope;

    public boolean canScrollBackward() {
        return false;
    }

    public boolean canScrollForward() {
        return false;
    }

    public void applyItem(Item item, boolean reverse, boolean animate) {
    }

    public void adjustScroll(float delta, Item item) {
    }

    public Item fallbackItem() {
        return null;
    }

    public static class Item {
        public Item findNext(int offset, boolean forward) {
            return null;
        }
    }

    public static class ItemState {
        public Item value;
    }

    public static class Trigger {
        public Object value;
    }
}
