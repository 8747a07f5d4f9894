/*
 * Runs one of two suspending jobs, chosen by which constructor built the object. The state-only
 * constructor keeps waiting for frames with an infinite animation callback until the scope is
 * cancelled. The holder constructor makes one suspending animateTo call on the holder's animated
 * value, using the given target and spec.
 */
package app.ui.effects

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import runtime.RuntimeSupport
import transitions.TransitionHolder

/**
 * Suspending effect block with two modes: a frame loop that drives an infinite animation,
 * or a single animation of a holder's value towards a target.
 */
class FloatValueCoroutine private constructor(
    private val kind: Int,
    private val source: Any?,
    private val targetValue: Float,
    private val payload: Any,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1 stores the holder in source and the spec in payload, and invoke's casts depend on
     * exactly this pairing.
     */
    constructor(holder: TransitionHolder, targetValue: Float, spec: MotionSpec) : this(1, holder, targetValue, spec)

    constructor(animationState: InfiniteAnimationState) : this(0, null, 0f, animationState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The duration scale is read once, before the frame loop starts.
                val durationScale = DurationScales.durationScaleOf(scope.coroutineContext)
                // Loops until the scope is cancelled, and each pass builds a fresh callback from
                // the same state and the duration scale read once above.
                while (scope.isActive) {
                    RuntimeSupport.frameClockOf(coroutineContext)
                        .awaitFrame(InfiniteFrameCallback(payload as InfiniteAnimationState, durationScale))
                }
            }
            else -> ((source as TransitionHolder).animatedValue as AnimatedValue)
                .animateTo(targetValue, payload as MotionSpec)
        }
    }
}
