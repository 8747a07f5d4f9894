/* Stand-in for Compose's ScrollingLogic under its shrunk name (scrolling.ScrollLogic): compile-only, reached only from app.actions.SwitchFunction kind 25. */
package scrolling;

public class ScrollLogic {
    public Object scope;
    public int source;

    public long dispatchScroll(Object scope, long available, int source) {
        return 0L;
    }
}
