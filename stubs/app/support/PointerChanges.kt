/* Stand-in for Compose's pointer-change helpers under their shrunk names (isOutOfBounds as hasChanged, changedToUpIgnoreConsumed as isIdle, PointerId equality as sameId): compile-only, reached only from release.ReleaseFilterLambda. */
package app.support

fun hasChanged(change: MotionInput, bounds: Long, padding: Long): Boolean = false

fun isIdle(change: MotionInput): Boolean = false

fun sameId(first: Long, second: Long): Boolean = first == second
