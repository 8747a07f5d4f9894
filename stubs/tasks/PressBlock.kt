/* Stand-in for Compose foundation's detectTapAndPress press lambda (pressScope.onPress(down.position)) under its shrunk name (tasks.PressBlock): compile-only, reached only from release.SyncLambda. */
package tasks

import app.support.MotionInput
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import release.PressScope

class PressBlock(val onPress: Function<*>, val pressScope: PressScope, val down: MotionInput, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
