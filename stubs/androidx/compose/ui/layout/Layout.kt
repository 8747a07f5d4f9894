/* Stand-in for Compose ui's Measurable, Placeable, MeasureScope and MeasureResult under their real names, for app.ui's Kotlin file: compile-only, reached only from its measure lambda, which nothing runs. */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

abstract class Placeable {
    var width: Int = 0
    var height: Int = 0

    abstract class PlacementScope
}

interface MeasureResult

interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int>, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult
}
