/* Stand-in for a Jetpack Compose text default value under its shrunk name (l0.i_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package l0;

public final class i_2 {
    public static final Object a = new Object();
}
