/* Stand-in for Compose material3's TopAppBarColors under its shrunk name (n0.c6_2): six colours (container, scrolled container, navigation icon, title, action icon, subtitle) as plain values. */
package n0;

public final class c6_2 {
    public final long a;
    public final long b_3;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public c6_2(long a, long b, long c, long d, long e, long f) {
        this.a = a;
        this.b_3 = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
