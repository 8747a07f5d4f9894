/* Stand-in for a Jetpack Compose runtime error under its shrunk name (f6.b_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package f6;

public final class b_2 extends RuntimeException {
}
