/*
 * Reads the current value of the state when invoked and hands it to onValue. Kind 0 casts the
 * value to Boolean. Kind 1 and every other kind cast it to String, so a state holding another type
 * fails with a ClassCastException.
 */
package app.ui;

/**
 * Przekazuje biezaca wartosc stanu do callbacku ({@code kind==0} boolean,
 * pozostale tekst).
 */
public final class SetValueAction implements e8.a_2 {
    public final int kind;
    public final e8.c_2 onValue;
    public final q0.v0_2 state;

    public SetValueAction(e8.c_2 onValue, q0.v0_2 state, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) this.state.getValue();
                this.onValue.g(value);
                break;
            case 1:
                String purchaseKey = (String) this.state.getValue();
                this.onValue.g(purchaseKey);
                break;
            default:
                String registerKey = (String) this.state.getValue();
                this.onValue.g(registerKey);

                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
