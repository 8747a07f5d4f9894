/*
 * Adapts a two-argument call into CardComponents.cardContent, forwarding key, content and body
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
    public final a_2 content;
    public final a1.k_2 body;
    public final int changed;

    public ContentInvoker(int i, a_2 action, a1.k_2 lambda, int i2) {
        this.key = i;
        this.content = action;
        this.body = lambda;
        this.changed = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        e0_2 composer = (e0_2) obj;
        ((Integer) intValue).intValue();
        int updateChangedFlags = p_2.z(this.changed | 1);
        CardComponents.cardContent(this.key, this.content, this.body, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
