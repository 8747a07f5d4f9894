/* Stand-in for Compose material3's Scaffold under its shrunk name (n0.p3_2.a, arguments as R8 left them): a column running the top bar, the body (given zero padding), the bottom bar, the snackbar host and the floating button, each where given. */
package n0;

import android.widget.LinearLayout;

public final class p3_2 {
    public static void a(Object modifier, a1.k_2 topBar, a1.k_2 bottomBar, a1.k_2 snackbarHost, a1.k_2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        LinearLayout column = new LinearLayout(composer.context());
        column.setOrientation(LinearLayout.VERTICAL);
        composer.nest(column, () -> {
            if (topBar != null) {
                topBar.f(composer, 0);
            }
            body(content, composer);
            for (a1.k_2 part : new a1.k_2[]{bottomBar, snackbarHost, floatingActionButton}) {
                if (part != null) {
                    part.f(composer, 0);
                }
            }
        });
    }

    /** The body gets the padding the bars leave, here none; a body that takes no padding just runs. */
    static void body(a1.k_2 content, q0.e0_2 composer) {
        if (content.block instanceof kotlin.jvm.functions.Function3) {
            content.e(new t.j1_2(0f, 0f, 0f, 0f), composer, 0);
        } else {
            content.f(composer, 0);
        }
    }
}
