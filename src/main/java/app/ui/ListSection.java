/*
 * Adapts a two-argument call into ReportScreensKt.showFaultList, passing the stored list and text
 * along with the composer given as the first argument.
 */
package app.ui;

import e8.e_2;
import q0.e0_2;
import q0.p_2;
import kotlin.Unit;

import java.util.List;

public final class ListSection implements e_2 {
    public final int variant;

    public final List items;
    public final int emptyTextRes;

    public ListSection(List items, int emptyTextRes, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.emptyTextRes = emptyTextRes;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        e0_2 composer = (e0_2) composerArg;
        // Both branches make the same call with p_2.z(49) as the flags, so the outcome does not
        // depend on variant. The second argument is read as a Number but is not passed on.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = p_2.z(49);
                ReportScreensKt.showFaultList(this.items, this.emptyTextRes, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = p_2.z(49);
                ReportScreensKt.showFaultList(this.items, this.emptyTextRes, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
