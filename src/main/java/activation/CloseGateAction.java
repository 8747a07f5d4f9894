/*
 * No-argument callbacks on a state holder, chosen by kind. Kinds 10 and 11 are the close actions of
 * the license and queue screens: the gate holder goes back to null, which brings back the main
 * screen.
 */
package activation;

import q0.v0_2;

public final class CloseGateAction implements e8.a_2 {
    public final v0_2 holder;
    public final int kind;

    public CloseGateAction(v0_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        holder.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
