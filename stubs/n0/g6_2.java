/* Stand-in for Compose material3's Typography under its shrunk name (n0.g6_2): the text styles a to o as plain values (r2.n0_2); a sub-class of the readable alias n0.ThemeTokens, whose titleStyle is h, bodyStyle j and labelStyle n. */
package n0;

public final class g6_2 extends ThemeTokens {
    public final r2.n0_2 a = new r2.n0_2();
    public final r2.n0_2 b = new r2.n0_2();
    public final r2.n0_2 c = new r2.n0_2();
    public final r2.n0_2 d = new r2.n0_2();
    public final r2.n0_2 e = new r2.n0_2();
    public final r2.n0_2 f = new r2.n0_2();
    public final r2.n0_2 g = new r2.n0_2();
    public final r2.n0_2 h = new r2.n0_2();
    public final r2.n0_2 i = new r2.n0_2();
    public final r2.n0_2 j = new r2.n0_2();
    public final r2.n0_2 k = new r2.n0_2();
    public final r2.n0_2 l = new r2.n0_2();
    public final r2.n0_2 m = new r2.n0_2();
    public final r2.n0_2 n = new r2.n0_2();
    public final r2.n0_2 o = new r2.n0_2();

    public g6_2() {
        titleStyle = h;
        bodyStyle = j;
        labelStyle = n;
    }
}
