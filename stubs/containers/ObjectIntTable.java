/* Stand-in for androidx.collection's MutableObjectIntMap under its shrunk name (containers.ObjectIntTable): compile-only, reached only from app.actions.SwitchFunction kind 7. */
package containers;

public class ObjectIntTable {
}
