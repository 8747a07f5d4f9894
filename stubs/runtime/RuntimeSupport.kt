/* Stand-in for Compose's runtime helpers under their shrunk name (runtime.RuntimeSupport: the coroutine context's monotonicFrameClock as frameClockOf, and currentValueOf(node, local) as currentValue): compile-only, reached only from app.ui.effects.FloatValueCoroutine and app.ui.effects.IndexedFunction1. */
package runtime

import kotlin.coroutines.CoroutineContext

object RuntimeSupport {
    fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock()

    fun currentValue(scope: LocalValueScope, local: Any?): Any? = null
}
