/* Stand-in for a Jetpack Compose material3 state under its shrunk name (n0.h3_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class h3_2 {
}
