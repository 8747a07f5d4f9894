/*
 * Runs one of four click callbacks chosen by kind, each fed the stored integer target. It returns
 * kotlin.Unit.INSTANCE in every case except the last.
 */
package app.ui;

public final class ClickAction implements e8.a_2 {
    public final int kind;
    public final Object value;
    public final int target;

    public ClickAction(int target, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            // Kind 0 stores true only when target is 1; every other target, including 0, stores
            // false.
            case 0:
                ((q0.v0_2) value).setValue(target == 1);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    ((e8.c_2) value).g(target);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                ((q0.b1_2) value).h(target);
                return kotlin.Unit.INSTANCE;
            // Any kind above 2 returns whatever b_3.d(target) yields, not kotlin.Unit.INSTANCE.
            default:
                return ((r2.k0_2) ((j.h_2) value).e).b_3.d(target);
        }
    }

    public ClickAction(int target, q0.v0_2 state, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = state;
    }
}
