/* Stand-in for a Compose draw lambda with two captured values under its shrunk name (app.actions.BiCaptureFunction): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package app.actions;

import kotlin.jvm.functions.Function1;

public final class BiCaptureFunction implements Function1 {
    public BiCaptureFunction(int kind, Object first, Object second) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
