package app.ui;

/**
 * Kind 0 draws a top bar whose title is a text label for index and whose navigation icon, an
 * ActionLambda2 of kind 0, runs the stored action. Kind 1 renders one item of a list built from
 * intervals by finding the interval that holds the global index. Both kinds check composer.O first
 * and call pl.dalnotec.R when it returns false.
 */
public final class ButtonLambda implements e8.e_2 {
    public final int kind;
    public final int index;
    /**
     * Holds an e8.a_2 for kind 0 and a v.h_2 for kind 1.
     */
    public final Object content;

    public ButtonLambda(int index, e8.a_2 content) {
        this.kind = 0;
        this.index = index;
        this.content = content;
    }

    public ButtonLambda(v.h_2 content, int index) {
        this.kind = 1;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                e8.a_2 action = (e8.a_2) this.content;
                q0.e0_2 it = (q0.e0_2) p1;
                int changed = (Integer) p2;
                if (it.O(changed & 1, (changed & 3) != 2)) {
                    n0.s_2.b(a1.q_2.d(53398098, new TextLabelContent(this.index, 2), it), null,
                            a1.q_2.d(1947731984, new ActionLambda2(0, action), it), null, 0.0F, null, StatusBadge.barColors(it), it, 390, 186);
                } else {
                    it.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                v.h_2 itemScope = (v.h_2) this.content;
                q0.e0_2 composer = (q0.e0_2) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Resolve the interval holding this item and render it with its local index
                    e1.y_2 intervals = itemScope.b.a;
                    int itemIndex = this.index;
                    w.i_2 interval = intervals.b(itemIndex);
                    // The local index is the global index minus the interval start interval.a; for
                    // example, index 13 in an interval starting at 10 becomes 3.
                    int localIndex = itemIndex - interval.a;
                    ((a1.k_2) interval.c.g).k(itemScope.c, localIndex, composer, 0);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
