/* Stand-in for a Compose draw lambda that draws nothing under its shrunk name (motion.MotionFunction): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package motion;

import functions.Callback;

public final class MotionFunction implements Callback {
    public MotionFunction(int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
