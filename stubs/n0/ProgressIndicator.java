/* Stand-in for Material3's CircularProgressIndicator under the readable alias the app's readable files use (n0.ProgressIndicator.progressIndicator ≡ n0.d3_2.a): draws nothing. */
package n0;

public final class ProgressIndicator {
    public static void progressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, q0.e0_2 composer, int changed, int defaults) {
        d3_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
