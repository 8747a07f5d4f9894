/* Stand-in for Compose foundation's tap-gesture helpers under their shrunk names (NoPressGesture as NoOpPress, awaitFirstDown as awaitDown, waitForUpOrCancellation as awaitUp, the detectTapGestures press handler as handlePress, launchAwaitingReset as launchAfter, and the tracked-pointer-up test as isPointerUp): compile-only, reached only from release.SyncLambda and release.ReleaseFilterLambda. */
package release

import app.signature.ProviderFactory
import app.support.MotionInput
import app.support.Snapshot
import app.support.StepState
import app.ui.ScreenLambda
import geometry.Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val NoOpPress: suspend PressScope.(Position) -> Unit = {}

suspend fun awaitDown(scope: Snapshot, requireUnconsumed: Boolean = true, pass: StepState = StepState.Main): MotionInput =
    scope.dispatch(pass).items.first()

suspend fun awaitUp(scope: Snapshot, pass: StepState = StepState.Main): MotionInput? = null

suspend fun handlePress(
    scope: Snapshot,
    down: MotionInput,
    providerFactory: ProviderFactory,
    screen: ScreenLambda,
    options: Function<*>,
    extra: Function<*>,
    callback: Function<*>,
) {
}

fun launchAfter(scope: CoroutineScope, startJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        startJob.join()
        block()
    }

fun isPointerUp(event: Snapshot.Event, id: Long): Boolean = false
