/* Stand-in for Compose foundation's detectTapAndPress end lambdas (kind 0 pressScope.cancel(), 1 pressScope.release()) under their shrunk name (release.PressEndBlock): compile-only, reached only from release.SyncLambda. */
package release

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PressEndBlock(val pressScope: PressScope, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
