/* Stand-in for Compose's node helpers under their shrunk name (g2.k_2: a extraAssertions, h currentValueOf, m/n/o invalidations): compile-only, reached only from framework branches. */
package g2;

public final class k_2 {
    public static boolean a;

    public static Object h(Object node, Object local) {
        return null;
    }

    public static void m(Object node) {
    }

    public static void n(Object node) {
    }

    public static void o(Object node) {
    }

    /** requireLayoutNode, pop of a node stack, requireCoordinator: reached only from app.support.AncestorVisitor; plain defaults. */
    public static g0_2 x(Object node) {
        return null;
    }

    public static g1.p_2 e(r0.b_2 stack) {
        return null;
    }

    public static h1_2 w(Object node) {
        return null;
    }
}
