/* Stand-in for Compose's AwaitPointerEventScope under its shrunk name (app.support.Snapshot), with the PointerEvent (items = changes, mode = classification) it hands out: compile-only, reached only from release.ReleaseFilterLambda and release.SyncLambda. */
package app.support

interface Snapshot {
    /** The pointer input node; bounds is its packed size. */
    val input: Input

    /** The packed extended touch padding. */
    fun stateValue(): Long

    /** awaitPointerEvent(pass). */
    suspend fun dispatch(pass: StepState): Event

    class Input(val bounds: Long)

    class Event(val items: List<MotionInput>, val mode: Int)
}
