/* Stand-in for a Jetpack Compose coroutine context value under its shrunk name (x8.d_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package x8;

public final class d_2 {
    public static final Object f = new Object();
}
