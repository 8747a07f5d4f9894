/*
 * A one-argument setter over a state holder: invoking it writes the argument into the state. The
 * license key field (kind 2) and the reader's stamp switch hand it their new value.
 */
package app.actions;

public final class StateSetter implements e8.c_2 {
    public final q0.v0_2 state;
    public final int kind;

    public StateSetter(q0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
