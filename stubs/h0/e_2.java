/* Stand-in for a Compose foundation object under its shrunk name (h0.e_2, p0): compile-only, reached only from app.actions.DispatchCallable kind 13. */
package h0;

public class e_2 {
    public Object p0() {
        return null;
    }
}
