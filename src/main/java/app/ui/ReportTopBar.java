/*
 * The report screen's top bar (kind 4): the document's title, a back arrow running onBack and a
 * send button running onSend. Kind 5 is the title text, kind 6 the send button in the bar's
 * actions row.
 */
package app.ui;

import app.ui.ActionLambda2;
import app.ui.StatusBadge;
import app.ui.TextLabelContent;

import n0.g6_2;
import n0.h6_2;
import n0.y5_2;

import pl.dalnotec.R;

public final class ReportTopBar implements e8.e_2, e8.f_2 {
    public final int kind;
    public final String title;
    public final e8.a_2 onBack;
    public final e8.a_2 onSend;

    public ReportTopBar(String title, e8.a_2 onBack, e8.a_2 onSend, int kind) {
        this.kind = kind;
        this.title = title;
        this.onBack = onBack;
        this.onSend = onSend;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.e0_2 composer = (q0.e0_2) p1;
        int changed = (Integer) p2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 5) {
            y5_2.b(this.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).h, composer, 0,
                    0, 131070);
        } else {
            n0.s_2.b(a1.q_2.d(-1217393052, new ReportTopBar(this.title, null, null, 5), composer), null,
                    a1.q_2.d(-1217393053, new ActionLambda2(0, this.onBack), composer),
                    a1.q_2.d(-1217393054, new ReportTopBar(this.title, this.onBack, this.onSend, 6), composer), 0.0F, null,
                    StatusBadge.barColors(composer), composer, 3462, 178);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 6: the actions row of the bar, with the send button. */
    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        q0.e0_2 composer = (q0.e0_2) p2;
        int changed = (Integer) p3;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            n0.t_2.e(1572864, a1.q_2.d(-1217393055, new TextLabelContent(R.string.send, 3), composer), this.onSend,
                    null, null, null, composer, false);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
