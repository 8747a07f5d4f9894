/*
 * Adapts a two-argument call into ReportScreensKt.showLabeledValue, passing the stored label and
 * value in that order with the composer from the first argument.
 */
package app.ui;

import e8.e_2;
import q0.e0_2;
import q0.p_2;
import kotlin.Unit;

public final class LabelSection implements e_2 {
    public final int variant;

    public final String label;
    public final String value;

    public LabelSection(int changed, int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        e0_2 composer = (e0_2) composerArg;
        // Both branches make the same call with p_2.z(1) as the flags, so the result does not
        // depend on variant. The Number argument is unboxed but not passed on.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = p_2.z(1);
                ReportScreensKt.showLabeledValue(this.label, this.value, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = p_2.z(1);
                ReportScreensKt.showLabeledValue(this.label, this.value, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
