/* Stand-in for Compose's MutableVector (content array and size) under its shrunk name (collection.EventSet): compile-only, reached only from app.ui.handlers.SwitchLambda kind 1. */
package collection;

public class EventSet {
    public Object[] content = new Object[0];
    public int size;
}
