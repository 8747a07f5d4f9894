/* Stand-in for Compose foundation's LazyColumn under its shrunk name (n6.d_2.a, arguments as R8 moved them): a vertical LinearLayout into which the content's items are all composed at once. */
package n6;

import android.widget.LinearLayout;

public final class d_2 {
    public static void a(int changed, int defaults, e8.c_2 content, Object modifier, Object state, Object reverseLayout,
            Object verticalArrangement, q0.e0_2 composer, Object horizontalAlignment, t.h1_2 contentPadding,
            Object flingBehavior, boolean userScrollEnabled) {
        LinearLayout column = new LinearLayout(composer.context());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.nest(column, () -> content.g(new v.LazyListScope(composer)));
    }
}
