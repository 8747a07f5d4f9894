/* Stand-in for a progress pair under its shrunk name (aa.q_2: b_3 done, c total): compile-only, reached only from app.actions.DispatchCallable kind 11. */
package aa;

public class q_2 {
    public long b_3;
    public long c;
}
