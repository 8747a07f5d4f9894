/* Stand-in for androidx.collection's MutableScatterMap under its shrunk name (containers.ObjectMap): compile-only, reached only from app.actions.SwitchFunction kind 7. */
package containers;

public class ObjectMap {
    public void set(Object key, Object value) {
    }
}
