/* Stand-in for Compose foundation's detectTapAndPress start lambda (pressScope.reset()) under its shrunk name (release.PressStartBlock): compile-only, reached only from release.SyncLambda. */
package release

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PressStartBlock(val pressScope: PressScope, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
