/* Stand-in for Compose foundation-layout's Arrangement object under the readable alias the app's readable files use (t.Arrangements ≡ t.h_2: Start ≡ a, Top ≡ c). */
package t;

public final class Arrangements {
    public static final f_2 Start = h_2.a;
    public static final f_2 Top = h_2.c;
}
