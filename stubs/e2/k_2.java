/* Stand-in for a Jetpack Compose ui local under its shrunk name (e2.k_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package e2;

public class k_2 {
}
