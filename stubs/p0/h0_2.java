/* Stand-in for a Jetpack Compose ui default value under its shrunk name (p0.h0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package p0;

public final class h0_2 {
    public static final Object a = new Object();
}
