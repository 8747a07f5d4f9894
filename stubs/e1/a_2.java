/* Stand-in for an R8-merged Compose frame callback class under its shrunk name (e1.a_2): compile-only, as app.actions.SuspendActionLambda passes it to the frame clock. */
package e1;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public a_2(Object inner, int kind) {
    }

    @Override
    public Object invoke(Object frameTime) {
        return null;
    }
}
