/* Stand-in for Material3's CircularProgressIndicator under its shrunk name (n0.d3_2.a): draws nothing. */
package n0;

public final class d3_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            q0.e0_2 composer, int changed, int defaults) {
    }
}
