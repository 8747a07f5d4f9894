/* Restart of ReportScreensKt.showDaySummary (kind 3) with the day, the formatter and the changed flags it was given. */
package app.ui;

import tacho.data.ActivityDay;

public final class DaySummaryRestart implements e8.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public DaySummaryRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ReportScreensKt.showDaySummary((ActivityDay) this.first, (DateFormatter) this.second, (q0.e0_2) composer,
                q0.p_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
