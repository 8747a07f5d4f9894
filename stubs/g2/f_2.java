/* Stand-in for Compose ui's ComposeUiNode companion under its shrunk name (g2.f_2): the node constructor (b) and setters; only the measure policy (f) matters here, it tells a row from a column. */
package g2;

public final class f_2 {
    public static final e_2 b = new e_2();
    public static final d_2 d = new d_2();
    public static final d_2 e = new d_2();
    public static final d_2 f = new d_2();
    public static final d_2 g = new d_2();
    public static final c_2 h = new c_2();
}
