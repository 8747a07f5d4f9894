/* Restart of ReportScreensKt.showCardTabs with the document, the demo flag and the changed flags it was given. */
package app.ui;

import tacho.data.DriverCardDocument;

public final class CardTabsRestart implements e8.e_2 {
    public final int kind;
    public final DriverCardDocument document;
    public final boolean demoMode;
    public final int changed;

    public CardTabsRestart(DriverCardDocument document, boolean demoMode, int changed, int kind) {
        this.kind = kind;
        this.document = document;
        this.demoMode = demoMode;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ReportScreensKt.showCardTabs(this.document, this.demoMode, (q0.e0_2) composer, q0.p_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
