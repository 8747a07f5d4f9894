/* Stand-in for a Jetpack Compose runtime composer helper under its shrunk name (q0.k_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package q0;

public final class k_2 {
    public static void b(String message) {
    }
}
