package app.ui;

import java.util.List;

/**
 * Re-invokes ReportScreensKt.showTabs with the captured tabs, demo flag, content and defaults.
 * The mask passed is changed OR'd with 1 and run through q0.p_2.z; the incoming mask p2 is ignored.
 */
public final class ChipRowLambda implements e8.e_2 {
    public final a1.k_2 content;
    public final List tabs;
    public final boolean demoMode;
    public final int changed;
    public final int defaults;

    public ChipRowLambda(List tabs, boolean demoMode, a1.k_2 content, int changed, int defaults) {
        this.tabs = tabs;
        this.demoMode = demoMode;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.e0_2 composer = (q0.e0_2) p1;
        int updatedChanged = q0.p_2.z(this.changed | 1);
        ReportScreensKt.showTabs(this.tabs, this.demoMode, this.content, composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
