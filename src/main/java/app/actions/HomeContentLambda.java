/*
 * Composable content chosen by kind. Kind 1 is the main screen's mode switch inside HomeScaffold:
 * one tab per screen mode (the card reader, the saved files, the settings), the current mode
 * selected; a tap hands that mode to onSelect, and the tabs are locked while the mode cannot change
 * (during a card read). The settings tab shows a gear, as no text for it exists.
 */
package app.actions;

import android.widget.LinearLayout;

import app.ui.ScreenState;
import app.ui.TextLabelContent;

import pl.dalnotec.R;

public final class HomeContentLambda implements e8.e_2 {
    public final int kind;
    public final ScreenState mode;
    public final e8.Callback onSelect;
    public final boolean enabled;

    public HomeContentLambda(int kind, ScreenState mode, e8.Callback onSelect, boolean enabled) {
        this.kind = kind;
        this.mode = mode;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.e0_2 composer = (q0.e0_2) p1;
        int changed = (Integer) p2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        LinearLayout row = new LinearLayout(composer.context());
        row.setOrientation(LinearLayout.HORIZONTAL);
        composer.nest(row, () -> {
            for (ScreenState each : ScreenState.values()) {
                a1.k_2 label = each == ScreenState.SETTINGS
                        ? a1.q_2.d(-1247353700, (e8.e_2) (labelComposer, labelChanged) -> {
                            n0.y5_2.b("⚙", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (q0.e0_2) labelComposer, 0, 0, 262142);
                            return kotlin.Unit.INSTANCE;
                        }, composer)
                        : a1.q_2.d(-1247353701 - each.ordinal(),
                                new TextLabelContent(each == ScreenState.READER ? R.string.reader_card_title : R.string.home_title, 3), composer);
                n0.j5_2.b(each == mode, () -> onSelect.invoke(each), null, enabled, label, 0L, 0L, composer, 0);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
