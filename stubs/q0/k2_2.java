/* Stand-in for a Jetpack Compose runtime static CompositionLocal under its shrunk name (q0.k2_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package q0;

public class k2_2 {
}
