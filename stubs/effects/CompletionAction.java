/* Stand-in for a Compose runtime completion lambda under its shrunk name (effects.CompletionAction): compile-only, reached only from app.actions.SwitchFunction kind 27. */
package effects;

import functions.Callback;

public final class CompletionAction implements Callback {
    public CompletionAction(int kind, Object captured, Object cause) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
