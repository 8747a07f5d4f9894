/*
 * Initial values of MainContent's saved holders, chosen by kind: kind 5 the screen mode, which
 * starts at READER; kind 6 the gate, which starts empty (no license or queue screen over the main
 * screen).
 */
package activation;

import app.ui.ScreenState;

public final class HolderInitializer implements e8.a_2 {
    public final int kind;

    public HolderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 5) {
            return q0.p_2.r(ScreenState.READER);
        }
        return q0.p_2.r(null);
    }
}
