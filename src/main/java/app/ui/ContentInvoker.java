/*
 * Adapts a two-argument call into CardComponents.cardContent, forwarding key, action and content
 * along with the incoming composer. The changed flags are ORed with 1 before p_2.z, so changed 6
 * is passed as 7. The Number argument is unboxed but not forwarded.
 */
package app.ui;

import e8.a_2;
import e8.e_2;
import q0.e0_2;
import q0.p_2;
import kotlin.Unit;

public final class ContentInvoker implements e_2 {
    public final int key;
    public final a_2 action;
    public final a1.k_2 content;
    public final int changed;

    public ContentInvoker(int key, a_2 action, a1.k_2 content, int changed) {
        this.key = key;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        e0_2 composer = (e0_2) composerArg;
        int updateChangedFlags = p_2.z(this.changed | 1);
        CardComponents.cardContent(this.key, this.action, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
