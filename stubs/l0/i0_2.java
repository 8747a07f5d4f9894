/* Stand-in for a Jetpack Compose text local holder under its shrunk name (l0.i0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package l0;

public final class i0_2 {
    public static final q0.s_2 a = null;
}
