/* Stand-in for a Jetpack Compose foundation default value under its shrunk name (o.a0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package o;

public final class a0_2 {
    public static final Object a = new Object();
}
