/* Stand-in for Compose insets under its shrunk name (o.h_2: a, b_3, c, d the four sides): compile-only, reached only from app.actions.DispatchCallable kind 28. */
package o;

public class h_2 {
    public int a;
    public int b_3;
    public int c;
    public int d;
}
