/* Stand-in for Compose material3's DropdownMenu and DropdownMenuItem under the readable aliases the app's readable files use (n0.Controls): toggle is DropdownMenu, which runs its content in a column of its own only while expanded; dropdownItem is DropdownMenuItem, an android.widget.Button labelled by what its text content emits, whose click runs onClick. */
package n0;

import android.widget.Button;
import android.widget.LinearLayout;

public final class Controls {
    public static void toggle(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, a1.k_2 content, q0.e0_2 composer, int changed) {
        if (!expanded) {
            return;
        }
        LinearLayout menu = new LinearLayout(composer.context());
        menu.setOrientation(LinearLayout.VERTICAL);
        composer.nest(menu, () -> content.e(t.BoxScope.INSTANCE, composer, 0));
    }

    public static void dropdownItem(a1.k_2 text, kotlin.jvm.functions.Function0 onClick, Object modifier, boolean flag,
            Object leadingIcon, Object trailingIcon, q0.e0_2 composer, int changed) {
        Button item = new Button(composer.context());
        item.setText(composer.captureText(() -> text.f(composer, 0)));
        item.setOnClickListener(view -> onClick.invoke());
        composer.emit(item);
    }
}
