/* Restart of ReportScreensKt.showUtcNotice with the changed flags it was given. */
package app.actions;

import app.ui.ReportScreensKt;

public final class UtcNoticeRestart implements e8.e_2 {
    public final int changed;

    public UtcNoticeRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ReportScreensKt.showUtcNotice(q0.p_2.z(this.changed | 1), (q0.e0_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
