/*
 * Supplies Compose building blocks: a two-segment single-choice row that toggles a shared boolean,
 * a modifier that draws a HandleDrawer in the current handle colour, and a measure lambda that
 * sizes itself to its child. The segmented content reads and writes showTacho directly, so the
 * caller owns that state. With showTacho false, index 0 is selected because (0 == 1) == false
 * holds. Setting readOnly disables both segments.
 */
package app.ui

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import app.draw.drawWith
import app.material.OffsetPlacement
import app.runtime.ValueHolder
import app.selection.HandleDrawer
import app.selection.LocalHandleColors
import pl.dalnotec.R

/**
 * Card/tacho segments; the second segment is selected while [showTacho] is true.
 */
fun segmentedButtonContent(
    readOnly: Boolean,
    showTacho: MutableState<Boolean>,
): @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit = {
    listOf(R.string.seg_card, R.string.seg_tacho).forEachIndexed { index, label ->
        SegmentedButton(
            selected = (index == 1) == showTacho.value,
            onClick = { showTacho.value = index == 1 },
            shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
            enabled = !readOnly,
            colors = SegmentedButtonDefaults.colors(
                activeContainerColor = Colors.colorPrimary,
                activeContentColor = Colors.colorWHITE,
                activeBorderColor = Colors.colorPrimary,
                inactiveContainerColor = StatusLevel.NEUTRAL.containerColor,
                inactiveContentColor = Colors.colorMuted,
                inactiveBorderColor = Colors.colorBorder,
            ),
            icon = {},
            label = { Text(stringResource(label)) },
        )
    }
}

/**
 * Draws with the colour provided by [LocalHandleColors].
 */
fun Modifier.tintedDrawing(visible: () -> Boolean, flag: Boolean): Modifier = composed {
    // The colour is read inside composed so that each modified element takes it from its own place
    // in the composition.
    val color = LocalHandleColors.current.color
    // remember rebuilds the HandleDrawer only when the colour, the visible lambda or the flag
    // changes, so a new lambda instance on each recomposition rebuilds it every time.
    drawWith(remember(color, visible, flag) { HandleDrawer(color, visible, flag) })
}

/**
 * Measures the single child with the incoming constraints and takes its size.
 */
fun placedLayout(
    holder: ValueHolder,
    flag: Boolean,
): MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height, emptyMap(), OffsetPlacement(holder, flag, placeable))
}
