/* Stand-in for an androidx.activity object under its shrunk name (b.t_2): compile-only, reached only from app.actions.DispatchCallable kind 2. */
package b;

public class t_2 {
}
