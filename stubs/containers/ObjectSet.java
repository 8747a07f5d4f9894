/* Stand-in for androidx.collection's MutableScatterSet under its shrunk name (containers.ObjectSet): compile-only, reached only from app.actions.SwitchFunction kind 28. */
package containers;

public class ObjectSet {
    public boolean add(Object element) {
        return false;
    }
}
