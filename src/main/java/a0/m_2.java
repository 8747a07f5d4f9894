/*
 * One-argument callbacks. The (owner, scope, block) form is lifecycle-compose's LifecycleStartEffect
 * body, which only app.support.LifecycleEffects makes and nothing reaches; it returns nothing.
 * Kind 5 fills the report's event or fault list: the UTC notice, then one row per record, newest
 * first, named from the event/fault code names.
 */
package a0;

import kotlin.collections.CollectionsKt;

public final class m_2 implements e8.c_2 {
    public final Object lifecycleOwner;
    public final Object scope;
    public final Object block;
    public final int kind;
    public final java.util.List items;
    public final String[] codes;
    public final app.ui.DateFormatter formatter;

    public m_2(Object lifecycleOwner, Object scope, Object block) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.block = block;
        this.kind = 0;
        this.items = null;
        this.codes = null;
        this.formatter = null;
    }

    public m_2(java.util.List items, String[] codes, app.ui.DateFormatter formatter, int kind) {
        this.lifecycleOwner = null;
        this.scope = null;
        this.block = null;
        this.kind = kind;
        this.items = items;
        this.codes = codes;
        this.formatter = formatter;
    }

    @Override
    public final Object g(Object value) {
        if (this.kind == 5) {
            v.f_2 list = (v.f_2) value;
            v.f_2.a(list, new a1.k_2(-1467213417, new app.ui.ActionLambdas(25), true));
            java.util.List sorted = CollectionsKt.sortedWith(this.items, new app.card.SortComparator(3));
            list.b(sorted.size(), null, null,
                    new a1.k_2(802480018, new app.ui.IncidentItemContent(sorted, this.codes, this.formatter), true));
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
