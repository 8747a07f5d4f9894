/* Stand-in for Material3's Switch under its shrunk name (n0.c5_2.a, arguments as R8 left them): an android.widget.Switch checked from the argument, calling onCheckedChange with the new value; enabled is bit 4 of the default mask (Switch's checked, onCheckedChange, modifier, thumbContent, enabled order). */
package n0;

import android.widget.Switch;

public final class c5_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled,
            Object colors, q0.e0_2 composer, int changed, int defaults) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        view.setEnabled((defaults & 16) != 0 || enabled);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        }
        composer.emit(view);
    }
}
