/* Stand-in for Compose foundation's MutableIntervalList under its shrunk name (e1.y_2: b the interval holding an index): compile-only, reached only from app.ui.ButtonLambda kind 1 (a lazy-list item provider). */
package e1;

public class y_2 {
    public w.i_2 b(int index) {
        return null;
    }
}
