/* Stand-in for Material3's Tab under its shrunk name (n0.j5_2.b): an android.widget.Button labelled by what its text content emits, selected and enabled from the arguments, whose click runs onClick. */
package n0;

import android.widget.Button;

public final class j5_2 {
    public static void b(boolean selected, e8.a_2 onClick, Object modifier, boolean enabled, a1.k_2 text,
            long selectedContentColor, long unselectedContentColor, q0.e0_2 composer, int changed) {
        Button tab = new Button(composer.context());
        tab.setText(composer.captureText(() -> text.f(composer, 0)));
        tab.setSelected(selected);
        tab.setEnabled(enabled);
        tab.setOnClickListener(view -> onClick.invoke());
        composer.emit(tab);
    }
}
