/* Stand-in for Compose material3's Surface under its shrunk name (n0.y4_2.a, arguments as R8 left them): runs its content in a column of its own; modifier, shape, colours and elevations are plain values it does not use. */
package n0;

import android.widget.LinearLayout;

public final class y4_2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        LinearLayout column = new LinearLayout(composer.context());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.nest(column, () -> content.f(composer, 0));
    }
}
