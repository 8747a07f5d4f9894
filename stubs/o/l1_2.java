/* Stand-in for a Compose insets node under its shrunk name (o.l1_2: C the insets, D their padding values): compile-only, reached only from app.actions.DispatchCallable kind 28. */
package o;

public class l1_2 {
    public h_2 C;
    public g_2 D;
}
