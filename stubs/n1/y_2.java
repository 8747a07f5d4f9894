/* Stand-in for Compose ui-graphics' Color factory and RectangleShape under their shrunk name (n1.y_2): d(argb) is the colour as a long (kept as the ARGB value itself), b the rectangle shape. */
package n1;

public final class y_2 {
    public static final g0_2 b = new g0_2() {
    };

    public static long d(long argb) {
        return argb;
    }
}
