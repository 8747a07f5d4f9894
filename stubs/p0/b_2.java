/* Stand-in for Compose material3's top-app-bar colour tokens under their shrunk name (p0.b_2): a to f are colour-scheme keys, plain values that n0.d0_2.c is given. */
package p0;

public final class b_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();
}
