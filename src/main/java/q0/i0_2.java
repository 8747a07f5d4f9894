/*
 * Initial values of MainContent's saved holders, chosen by kind: kind 5 the screen mode, which
 * starts at READER; kind 6 the gate, which starts empty (no license or queue screen over the main
 * screen).
 */
package q0;

import app.ui.ScreenState;

public final class i0_2 implements e8.a_2 {
    public final int kind;

    public i0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 5) {
            return p_2.r(ScreenState.READER);
        }
        return p_2.r(null);
    }
}
