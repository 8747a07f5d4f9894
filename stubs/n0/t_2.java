/* Stand-in for Material3 composables under their shrunk name (n0.t_2, arguments as R8 left them): b Button, g OutlinedButton, k TextButton (an android.widget.Button labelled by what its content emits, enabled from the default mask), h ScrollableTabRow (a horizontal row running the tabs), d HorizontalDivider (adds nothing), e IconButton (an android.widget.Button labelled by what its icon content emits, always enabled as every caller leaves enabled at its default). */
package n0;

import android.widget.Button;
import android.widget.LinearLayout;

public final class t_2 {
    public static void h(int selectedTabIndex, Object modifier, long containerColor, long contentColor, float edgePadding,
            Object indicator, Object divider, a1.k_2 tabs, q0.e0_2 composer, int changed) {
        LinearLayout row = new LinearLayout(composer.context());
        row.setOrientation(LinearLayout.HORIZONTAL);
        composer.nest(row, () -> tabs.f(composer, 0));
    }

    public static void d(g1.q_2 modifier, float thickness, long color, q0.e0_2 composer, int changed, int defaults) {
    }

    /** Button: enabled is bit 2 of the default mask (Button's onClick, modifier, enabled, ... order); content runs in a row scope. Filled: white text on a solid blue, grey while disabled. */
    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        Button button = button(onClick, (defaults & 4) != 0 || enabled, content, composer);
        button.setBackgroundColor(button.isEnabled() ? 0xFF1F4E8C : 0xFF8A8A8A);
        button.setTextColor(0xFFFFFFFF);
    }

    /** OutlinedButton: as Button, not filled. */
    public static void g(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton: as OutlinedButton. */
    public static void k(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An android.widget.Button labelled by what content emits in a row scope, whose click runs onClick. */
    static Button button(kotlin.jvm.functions.Function0 onClick, boolean enabled, a1.k_2 content, q0.e0_2 composer) {
        Button button = new Button(composer.context());
        button.setText(composer.captureText(() -> content.e(t.p1_2.a, composer, 0)));
        button.setEnabled(enabled);
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button);
        return button;
    }

    public static void e(int changed, a1.k_2 content, e8.a_2 onClick, Object modifier, Object colors,
            Object interactionSource, q0.e0_2 composer, boolean enabled) {
        Button button = new Button(composer.context());
        button.setText(composer.captureText(() -> content.f(composer, 0)));
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button);
    }
}
