/*
 * A no-argument action over a Boolean state: kind 1 sets it (the overflow button opens the menu),
 * kind 2 clears it (the menu is dismissed), and any other kind, such as 4, flips it.
 */
package app.actions;

import q0.MutableState;

public final class StateAction implements e8.Action {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
