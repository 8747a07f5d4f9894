/* Stand-in for Compose's IntrinsicMeasurable under its shrunk name (layout.IntrinsicMeasurable): compile-only, reached only from app.actions.ScreenLambda cases 12-15. */
package layout;

public interface IntrinsicMeasurable {
    int maxIntrinsicWidth(int height);

    int minIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    int minIntrinsicHeight(int width);
}
