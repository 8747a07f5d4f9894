/* Stand-in for a Jetpack Compose foundation state under its shrunk name (o.a1_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package o;

public final class a1_2 {
}
