/* Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract under an invented name (app.result.RegisteredCallback): the callback and the contract registered under one key. */
package app.result;

import app.ui.effects.o1_2;

public final class RegisteredCallback {
    public final o1_2 callback;
    public final g.a_2 contract;

    public RegisteredCallback(o1_2 callback, g.a_2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
