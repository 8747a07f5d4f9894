/*
 * Reads Main-pass events in a loop until the gesture ends. The loop stops when every item is idle,
 * when an item is done or has changed against the input bounds, when the Final pass shows a done
 * item, or on an event of mode 2, which also sets state. It keeps selected on a pressed pointer,
 * moving to the first flagged item when the tracked one goes up, and fallback holds the current
 * item for that pointer, or null.
 */
package release

import app.support.MotionInput
import app.support.Snapshot
import app.support.StepState
import app.support.hasChanged
import app.support.isIdle
import app.support.sameId
import kotlin.jvm.internal.Ref

/** Follows the tracked pointer until the gesture ends or is cancelled. */
class ReleaseFilterLambda(
    val state: Ref.BooleanRef,
    val selected: Ref.ObjectRef<MotionInput>,
    val fallback: Ref.ObjectRef<MotionInput?>,
) : suspend (Snapshot) -> Unit {
    override suspend fun invoke(scope: Snapshot) {
        var stop = false
        while (!stop) {
            val event = scope.dispatch(StepState.Main)
            if (event.items.all { isIdle(it) }) stop = true
            if (event.items.any { it.isDone || hasChanged(it, scope.input.bounds, scope.stateValue()) }) {
                stop = true
            }
            if (event.mode == 2) {
                state.element = true
                stop = true
            }
            // The Final pass is dispatched on every round, and the pointer checks below still run
            // on the round that sets stop.
            if (scope.dispatch(StepState.Final).items.any { it.isDone }) stop = true
            if (isPointerUp(event, selected.element.id)) {
                // The tracked pointer went up: switch to another one that is still pressed.
                val target = event.items.firstOrNull { it.flag }
                if (target != null) {
                    selected.element = target
                    fallback.element = target
                } else {
                    stop = true
                }
            } else {
                // This becomes null when no item in the event has the tracked id.
                fallback.element = event.items.firstOrNull { sameId(it.id, selected.element.id) }
            }
        }
    }
}
