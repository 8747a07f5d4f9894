/* Stand-in for a Jetpack Compose material3 local holder under its shrunk name (n0.s_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class s_2 {
    public static final q0.s_2 a = null;
}
