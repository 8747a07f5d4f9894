/* Stand-in for a Jetpack Compose runtime CompositionLocal under its shrunk name (q0.s_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package q0;

public abstract class s_2 {
}
