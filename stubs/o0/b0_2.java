/* Stand-in for Compose bounds under their shrunk name (o0.b0_2: d, e): compile-only, reached only from app.actions.DispatchCallable kind 25. */
package o0;

public final class b0_2 {
    public static int d;
    public static int e;
}
