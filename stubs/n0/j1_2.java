/* Stand-in for a Jetpack Compose material3 local holder under its shrunk name (n0.j1_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class j1_2 {
    public static final q0.k2_2 a = null;
}
