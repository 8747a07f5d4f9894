/*
 * Handles a press gesture in one of two ways, chosen by the constructor used. Both constructors
 * put their arguments into untyped fields, and invoke casts them back. Mode 0 waits for a down in
 * the Initial pass and hands it to handlePress. Mode 1 starts a press-start block, consumes the
 * down, optionally launches the press block, then waits for an up, launches the end block, and
 * calls the tap callback with the up position.
 */
package release

import app.signature.ProviderFactory
import app.support.Snapshot
import app.support.StepState
import app.ui.ScreenLambda
import geometry.Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import tasks.PressBlock

class SyncLambda : suspend (Snapshot) -> Unit {
    constructor(
        providerFactory: ProviderFactory,
        screen: ScreenLambda,
        stepInput: Function<*>,
        options: Function<*>,
        callback: Function<*>,
    ) {
        mode = 0
        source    = providerFactory
        context   = screen
        // The fields are filled shifted: stepInput goes into options and the options parameter
        // into extra, and mode 0 passes them to handlePress in that order.
        this.options     = stepInput
        extra      = options
        this.callback = callback
    }

    constructor(
        context     : CoroutineScope,
        options   : Function<*>,
        extra: (Position) -> Unit,
        callback        : PressScope,
    ) {
        mode     = 1
        source = null
        this.context = context
        this.options = options
        this.extra = extra
        this.callback = callback
    }

    /** Selects which of the two handlers [invoke] runs. */
    val mode: Int

    val source : Any?
    val context: Any?
    val options      : Any?
    val extra       : Any?
    val callback: Any?

    override suspend fun invoke(pointerScope: Snapshot) {
        // Any mode other than 0 takes the second branch.
        when (mode) {
            0 -> {
                val down = awaitDown(pointerScope, false, StepState.Initial)
                handlePress(
                    pointerScope,
                    down,
                    source as ProviderFactory,
                    context as ScreenLambda,
                    options as Function<*>,
                    extra as Function<*>,
                    callback as Function<*>,
                )
            }
            else -> {
                val scope = context as CoroutineScope
                val pressScope = callback as PressScope
                // UNDISPATCHED runs the start block at once, up to its first suspension, before
                // the down is awaited.
                val startJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressStartBlock(pressScope, null, 0))

                val down = awaitDown(pointerScope)
                down.consume()
                val onPress = options as Function<*>
                // This is an identity check, so only the NoOpPress instance itself skips launching
                // the press block.
                if (onPress !== NoOpPress) {
                    launchAfter(scope, startJob, PressBlock(onPress, pressScope, down, null, 16))
                }

                val up = awaitUp(pointerScope, StepState.Main)
                // A null up gives the end block 0 and skips the tap callback, while a real up is
                // consumed and gives 1.
                if (up == null) {
                    launchAfter(scope, startJob, PressEndBlock(pressScope, null, 0))
                } else {
                    up.consume()
                    launchAfter(scope, startJob, PressEndBlock(pressScope, null, 1))
                    @Suppress("UNCHECKED_CAST")
                    val onTap = extra as (Position) -> Unit
                    onTap(up.position)
                }
            }
        }
    }
}
