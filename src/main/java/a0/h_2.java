/*
 * No-argument callbacks chosen by kind. Kind 5 is the USB reader's default cancel hook, which does
 * nothing until CardViewModel sets its own.
 */
package a0;

public final class h_2 implements e8.a_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return q7.z_2.a;
    }
}
