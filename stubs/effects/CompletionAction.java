/* Stand-in for a Compose runtime completion lambda under its shrunk name (effects.CompletionAction): compile-only, reached only from app.actions.SwitchFunction kind 27. */
package effects;

import kotlin.jvm.functions.Function1;

public final class CompletionAction implements Function1 {
    public CompletionAction(int kind, Object captured, Object cause) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
