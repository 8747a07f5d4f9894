/* Stand-in for Compose foundation-layout's Arrangement object under its shrunk name (t.h_2): a Start, b End, c Top, f SpaceBetween, g spacedBy; plain values. */
package t;

public final class h_2 {
    public static final f_2 a = new f_2(0);
    public static final f_2 b = new f_2(0);
    public static final f_2 c = new f_2(0);
    public static final f_2 f = new f_2(0);

    public static f_2 g(float spacing) {
        return new f_2(spacing);
    }
}
