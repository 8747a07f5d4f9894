/* Stand-in for a Jetpack Compose foundation local holder under its shrunk name (o.n0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package o;

public final class n0_2 {
    public static final q0.s_2 a = null;
}
