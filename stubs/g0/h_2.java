/* Stand-in for Compose text helpers under their shrunk name (g0.h_2.b): compile-only, reached only from app.actions.DispatchCallable kind 16. */
package g0;

public final class h_2 {
    public static Object b(j_2 value) {
        return null;
    }
}
