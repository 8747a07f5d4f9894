/* Stand-in for a Jetpack Compose foundation local holder under its shrunk name (h0.g_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package h0;

public final class g_2 {
    public static final q0.s_2 a = null;
}
