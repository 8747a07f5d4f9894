/* Stand-in for Compose material3's LocalTypography under its shrunk name (n0.h6_2.a): a CompositionLocal whose default is the plain typography n0.g6_2. */
package n0;

public final class h6_2 {
    public static final q0.k2_2 a = new q0.k2_2(g6_2::new);
}
