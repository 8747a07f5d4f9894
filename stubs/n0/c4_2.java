/* Stand-in for a Jetpack Compose material3 state under its shrunk name (n0.c4_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class c4_2 {
}
