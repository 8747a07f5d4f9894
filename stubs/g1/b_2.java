/* Stand-in for Compose ui's Alignment companion under its shrunk name (g1.b_2): h Center, m Top, n CenterVertically, p Start; plain values. */
package g1;

public final class b_2 {
    public static final Object h = new Object();
    public static final h_2 m = new h_2() {
    };
    public static final h_2 n = new h_2() {
    };
    public static final g_2 p = new g_2() {
    };
}
