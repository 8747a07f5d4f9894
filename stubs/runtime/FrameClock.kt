/* Stand-in for Compose's MonotonicFrameClock under its shrunk name (runtime.FrameClock; withInfiniteAnimationFrameNanos as awaitFrame): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package runtime

import kotlinx.coroutines.awaitCancellation

class FrameClock {
    /** No frames come in this stand-in: waits until the caller's scope is cancelled. */
    suspend fun awaitFrame(onFrame: Any): Unit = awaitCancellation()
}
