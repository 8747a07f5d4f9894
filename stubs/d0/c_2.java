/* Stand-in for a Compose foundation constant under its shrunk name (d0.c_2.b): compile-only, reached only from app.actions.DispatchCallable kind 16. */
package d0;

public final class c_2 {
    public static final Object b = null;
}
