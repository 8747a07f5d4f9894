/* Stand-in for a Compose text object under its shrunk name (g0.j_2, q_3 a flag): compile-only, reached only from app.actions.DispatchCallable kind 16. */
package g0;

public class j_2 {
    public boolean q_3;
}
