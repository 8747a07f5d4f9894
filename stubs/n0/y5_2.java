/* Stand-in for Material3's Text under its shrunk name (n0.y5_2.b, arguments as R8 left them): an android.widget.TextView showing the text; modifier, colours, sizes and style are plain values it does not use. */
package n0;

import android.widget.TextView;

public final class y5_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, q0.e0_2 composer,
            int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        composer.emit(view);
    }
}
