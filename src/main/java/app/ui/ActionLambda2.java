package app.ui;

/**
 * Draws a navigation icon that runs the stored action when clicked. Kind 0 uses the primary icon
 * and any other kind uses the secondary one. Method f receives the composer and a mask, and
 * composer.O chooses between drawing and calling pl.dalnotec.R.
 */
public final class ActionLambda2 implements e8.e_2 {
    public final int kind;
    public final e8.a_2 action;

    public ActionLambda2(int kind, e8.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                q0.e0_2 composer = (q0.e0_2) p1;
                int changed = (Integer) p2;
                // This is false only when the low two bits are exactly 2; masks 0, 1 and 3 all
                // draw.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    n0.t_2.e(1572864, CardComponents.navigationIcon, this.action, null, null, null, composer, false);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                q0.e0_2 composer = (q0.e0_2) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    n0.t_2.e(1572864, CardComponents.secondaryNavigationIcon, this.action, null, null, null, composer, false);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
