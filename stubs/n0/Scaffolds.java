/* Stand-in for Compose material3's Scaffold under the readable alias the app's readable files use (n0.Scaffolds.scaffold, the form with only a body): a column running the body, given zero padding. */
package n0;

import android.widget.LinearLayout;

public final class Scaffolds {
    public static void scaffold(Object modifier, long containerColor, long contentColor, float elevation, Object contentWindowInsets,
            a1.k_2 content, q0.e0_2 composer, int changed) {
        LinearLayout column = new LinearLayout(composer.context());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.nest(column, () -> p3_2.body(content, composer));
    }
}
