/*
 * Adapts a two-argument call into ReportScreensKt.showLabeledValue, passing the stored title and
 * subtitle in that order with the composer from the first argument.
 */
package app.ui;

import e8.e_2;
import q0.e0_2;
import q0.p_2;
import kotlin.Unit;

public final class LabelSection implements e_2 {
    public final int variant;

    public final String title;
    public final String subtitle;

    public LabelSection(int i, int i2, String str, String str2) {
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        e0_2 composer = (e0_2) obj;
        ((Integer) intValue).intValue();
        // Both branches make the same call with p_2.z(1) as the flags, so the result does not
        // depend on variant. The Number argument is unboxed but not passed on.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = p_2.z(1);
                ReportScreensKt.showLabeledValue(this.title, this.subtitle, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = p_2.z(1);
                ReportScreensKt.showLabeledValue(this.title, this.subtitle, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
