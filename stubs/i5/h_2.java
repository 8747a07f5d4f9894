/* Stand-in for an R8-merged callback class under its shrunk name (i5.h_2): compile-only, as app.actions.SuspendActionLambda passes kind 13 to m.d_2.g. */
package i5;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    public h_2(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
