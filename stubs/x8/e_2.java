/* Stand-in for a Jetpack Compose coroutine context element under its shrunk name (x8.e_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package x8;

public class e_2 {
}
