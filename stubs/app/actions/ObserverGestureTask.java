/* Stand-in for a Compose text-drag gesture coroutine under an invented name (app.actions.ObserverGestureTask): compile-only, reached only from app.actions.SuspendTask variant 1. */
package app.actions;

import kotlin.coroutines.Continuation;

public final class ObserverGestureTask {
    public ObserverGestureTask(EffectState observer, Continuation completion, int kind) {
    }
}
