/* Stand-in for Compose animation's top-level functions under their shrunk names (m.d_2): compile-only, as app.actions.SuspendActionLambda and app.card.MultiDispatchLambda reach them (a Animatable, o spring, g animate). */
package m;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    public static c_2 a(float initialValue) {
        return new c_2();
    }

    public static Object o(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return null;
    }

    public static Object g(k_2 state, float target, Object spec, Function1 block, Continuation continuation) {
        return null;
    }

    /** The motion duration scale of a coroutine context (compile-only, for app.actions.DispatchCallable kind 22). */
    public static float l(kotlin.coroutines.CoroutineContext context) {
        return 0f;
    }
}
