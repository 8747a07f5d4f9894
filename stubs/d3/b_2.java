/* Stand-in for Compose ui-unit's Constraints helpers under their shrunk name (d3.b_2: i offset by a horizontal and vertical amount): compile-only, reached only from app.ui.ActionLambdas' measure blocks. */
package d3;

public final class b_2 {
    public static long i(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
