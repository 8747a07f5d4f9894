/* Stand-in for androidx.collection's empty scatter set under its shrunk name (containers.ObjectSets): compile-only, reached only from app.actions.SwitchFunction kind 28. */
package containers;

public final class ObjectSets {
    public static final ObjectSet EMPTY = null;
}
