/* Stand-in for a Compose value-supplying lambda under its shrunk name (app.actions.ValueSupplier): compile-only, reached only from app.actions.SwitchFunction kind 18. */
package app.actions;

public class ValueSupplier {
    public Object get() {
        return null;
    }
}
