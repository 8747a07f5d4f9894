/* Stand-in for Compose insets padding values under its shrunk name (o.g_2): compile-only, reached only from app.actions.DispatchCallable kind 28. */
package o;

public class g_2 {
    public g_2(int left, int top, int right, int bottom) {
    }
}
