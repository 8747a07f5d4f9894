/*
 * Holds an action and a v0_2 flag and, when invoked, performs both in a fixed order whatever the
 * value of kind. It returns Unit and keeps no other state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import q0.v0_2;
import kotlin.Unit;

// Resets a state flag to false, then runs the wrapped action.
public final class ResetFlagAction implements e8.Action {
    public final int kind;
    public final Function0 action;
    public final v0_2 flag;

    public ResetFlagAction(Function0 action, v0_2 flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same steps. The flag is set to false before action runs, so the
        // action already sees false, and the flag stays false if the action throws.
        switch (kind) {
            case 0:
                this.flag.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.flag.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
