/* Stand-in for a lifecycle observer under its shrunk name (n4.b_2): compile-only, reached only from app.actions.DispatchCallable kind 27. */
package n4;

public class b_2 {
    public b_2(int kind, e_2 owner) {
    }
}
