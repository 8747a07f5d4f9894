/*
 * One class with three behaviours, chosen by which constructor runs. Kind 0 draws a selectable row
 * for each number in a list. Kinds 1 and 2 hand their captured values to b9_2.c or i9_2.a together
 * with a recomputed mask. The untyped fields items and config are cast in f according to kind, so
 * each constructor only fits its own branch.
 */
package app.ui;

import java.util.List;

import n0.j5_2;

import app.support.b9_2;
import app.support.i9_2;
import kotlin.collections.CollectionsKt;

public final class ListItemsLambda implements e8.e_2 {
    public final int kind;
    /**
     * Holds a List for kind 0, a g1.q_2 for kind 1 and a c3.j_2 for kind 2.
     */
    public final Object items;
    public final Object config;
    public final boolean enabled;
    /**
     * For kind 0 this is the index drawn as selected; for kinds 1 and 2 it is a mask that is OR'd
     * with 1 and passed through q0.p_2.z.
     */
    public final int selectedIndex;

    public ListItemsLambda(List items, int selectedIndex, q0.b1_2 config, boolean enabled) {
        this.kind = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.config = config;
        this.enabled = enabled;
    }

    public ListItemsLambda(g1.q_2 items, e8.a_2 config, boolean enabled, int selectedIndex) {
        this.kind = 1;
        this.items = items;
        this.config = config;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
    }

    public ListItemsLambda(boolean enabled, c3.j_2 items, l0.w0_2 config, int selectedIndex) {
        this.kind = 2;
        this.enabled = enabled;
        this.items = items;
        this.config = config;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Iterable<?> iterable = (List<?>) this.items;
                q0.b1_2 snapshotState = (q0.b1_2) this.config;
                q0.e0_2 composer = (q0.e0_2) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    int idx = 0;
                    for (Object number : iterable) {
                        int next = idx + 1;
                        // idx can only be negative after the counter wraps past Integer.MAX_VALUE;
                        // CollectionsKt.throwIndexOverflow() then runs before the throw.
                        if (idx < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a Number, and its int value becomes the title
                        // passed to TextLabelContent.
                        int title = ((Number) number).intValue();
                        boolean selected = this.selectedIndex == idx;
                        // The bitwise | calls both composer.f and composer.d on every iteration
                        // instead of stopping at the first true.
                        boolean invalid = composer.f(snapshotState) | composer.d(idx);
                        Object it = composer.L();
                        // A new ClickAction is built and stored with g0 only when the state or
                        // index changed or the slot still holds q0.j_2.a; otherwise the stored one
                        // from L is reused.
                        if (invalid || it == q0.j_2.a) {
                            it = new ClickAction(idx, snapshotState, 2);
                            composer.g0(it);
                        }
                        // The fourth argument is true when the list is disabled or for the first
                        // item; when enabled, idx 0 gives true and idx 1 gives false.
                        j5_2.b(selected, (e8.a_2) it, null, !this.enabled || idx == 0,
                                a1.q_2.d(1479741878, new TextLabelContent(title, 3), composer), 0L, 0L, composer, 24576);
                        idx = next;
                    }
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                g1.q_2 modifier = (g1.q_2) this.items;
                e8.a_2 action = (e8.a_2) this.config;
                q0.e0_2 composer = (q0.e0_2) p1;
                // For example, selectedIndex 6 becomes 7 before being passed to z.
                int updatedChanged = q0.p_2.z(this.selectedIndex | 1);
                b9_2.c(modifier, action, this.enabled, composer, updatedChanged);
                break;
            }
            default: {
                c3.j_2 direction = (c3.j_2) this.items;
                l0.w0_2 manager = (l0.w0_2) this.config;
                q0.e0_2 composer = (q0.e0_2) p1;
                int updatedChanged = q0.p_2.z(this.selectedIndex | 1);
                i9_2.a(this.enabled, direction, manager, composer, updatedChanged);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
