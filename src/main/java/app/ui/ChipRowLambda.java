package app.ui;

import java.util.List;

/**
 * Re-invokes ReportScreensKt.showTabs with the captured list, expanded flag, modifier and style.
 * The mask passed is flags OR'd with 1 and run through q0.p_2.z; the incoming mask p2 is ignored.
 */
public final class ChipRowLambda implements e8.e_2 {
    public final a1.k_2 modifier;
    public final List items;
    public final boolean expanded;
    public final int flags;
    public final int style;

    public ChipRowLambda(List list, boolean z, a1.k_2 content, int i, int i2) {
        this.items = list;
        this.expanded = z;
        this.modifier = content;
        this.flags = i;
        this.style = i2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.e0_2 composer = (q0.e0_2) p1;
        int updatedChanged = q0.p_2.z(this.flags | 1);
        ReportScreensKt.showTabs(this.items, this.expanded, this.modifier, composer, updatedChanged, this.style);
        return kotlin.Unit.INSTANCE;
    }
}
