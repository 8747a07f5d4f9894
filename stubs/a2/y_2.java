/* Stand-in for a Compose pointer-input change under its shrunk name (a2.y_2): compile-only, reached only from app.actions.TaggedDelegate.transformLayoutItems. */
package a2;

public class y_2 {
    /** The position, packed (app.ui.ScreenLambda kind 5 reads it). */
    public long c;

    public y_2(int id, int width, int height, boolean pressed, Object f, int parentDataWidth, int parentDataHeight,
            boolean lookaheadProgress, Object g, Object i, Object j, Object k, Object l, Object m) {
    }
}
