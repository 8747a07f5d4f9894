/*
 * No-argument callbacks chosen by kind. Kind 5 is the USB reader's default cancel hook, which does
 * nothing until CardViewModel sets its own. Kind 26 is the rememberSaveable initializer of the
 * report's selected tab: a MutableIntState starting at 0.
 */
package a0;

public final class h_2 implements e8.a_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 26) {
            return new q0.b1_2(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
