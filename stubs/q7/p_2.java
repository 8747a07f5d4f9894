/* Stand-in for kotlin.Triple under its shrunk name, as its callers type it: first (d), second (e), third (f). */
package q7;

public final class p_2 {
    public final Integer d;
    public final Integer e;
    public final Object f;

    public p_2(Integer first, Integer second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
