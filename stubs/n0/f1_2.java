/* Stand-in for Material3's Icon under its shrunk name (n0.f1_2.a): draws nothing. */
package n0;

public final class f1_2 {
    public static void a(s1.b_2 painter, String contentDescription, Object modifier, long tint, q0.e0_2 composer, int changed,
            int defaults) {
    }
}
