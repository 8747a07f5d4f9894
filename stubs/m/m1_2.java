/* Stand-in for an R8-merged Compose animation callback class under its shrunk name (m.m1_2): compile-only, as app.actions.SuspendActionLambda passes it to the frame clock. */
package m;

import kotlin.jvm.functions.Function1;

public final class m1_2 implements Function1 {
    public m1_2(int kind) {
    }

    @Override
    public Object invoke(Object frameTime) {
        return null;
    }
}
