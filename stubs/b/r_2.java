/* Stand-in for an androidx.activity object made over b.t_2 under its shrunk name (b.r_2): compile-only, reached only from app.actions.DispatchCallable kind 2. */
package b;

public class r_2 {
    public r_2(t_2 owner) {
    }
}
