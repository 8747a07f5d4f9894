/* Stand-in for a Compose draw lambda that draws nothing under its shrunk name (motion.MotionFunction): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package motion;

import kotlin.jvm.functions.Function1;

public final class MotionFunction implements Function1 {
    public MotionFunction(int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
