/* Stand-in for a Compose insets local under its shrunk name (o.c1_2.a): compile-only, reached only from app.actions.DispatchCallable kind 28. */
package o;

public final class c1_2 {
    public static final Object a = null;
}
