/* Stand-in for Compose's SaveableHolder under its shrunk name (d1.c_2: d the saver, g the value): compile-only, reached only from app.actions.DispatchCallable kind 8. */
package d1;

public class c_2 {
    public Saver d;
    public Object g;

    /** b saves a value in a scope. */
    public interface Saver {
        Object b(Object scope, Object value);
    }
}
