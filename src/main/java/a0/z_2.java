/*
 * Restart lambdas chosen by kind: kind 2 runs StatusBadge.appTheme again with the dark flag and
 * content, kind 3 ReportScreensKt.showVehicleTabs with the document and demo flag; both with the
 * changed flags they were given.
 */
package a0;

import app.ui.ReportScreensKt;
import app.ui.StatusBadge;

import tacho.data.TachographDocument;

public final class z_2 implements e8.e_2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final int changed;

    public z_2(Object value, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    public z_2(boolean flag, a1.k_2 content, int changed, int kind) {
        this.kind = kind;
        this.value = content;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.e0_2 composer = (q0.e0_2) p1;
        switch (this.kind) {
            case 2:
                StatusBadge.appTheme(this.flag, (a1.k_2) this.value, composer, q0.p_2.z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ReportScreensKt.showVehicleTabs((TachographDocument) this.value, this.flag, composer,
                        q0.p_2.z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
