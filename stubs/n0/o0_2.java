/* Stand-in for a Jetpack Compose material3 default value under its shrunk name (n0.o0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class o0_2 {
    public static final Object a = new Object();
}
