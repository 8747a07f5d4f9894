/* Stand-in for a Jetpack Compose material3 colour scheme under its shrunk name (n0.d0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class d0_2 {
    public static final q0.k2_2 a = null;

    public static Object e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, int mask) {
        return new Object();
    }
}
