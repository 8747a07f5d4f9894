/* Stand-in for a Compose value holder under its shrunk name (o0.a0_2, a its value): compile-only, reached only from app.actions.DispatchCallable kind 25. */
package o0;

public class a0_2 {
    public int a() {
        return 0;
    }
}
