/* Stand-in for Material3's SegmentedButton, SegmentedButtonDefaults and SingleChoiceSegmentedButtonRowScope under their real names, for app.ui's Kotlin file (no Compose compiler: composable lambdas are plain functions run with the composer of the pass running now): a segment is an android.widget.Button labelled by what its label emits, selected and enabled from the arguments, whose click runs onClick; shapes and colours are plain values. */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface SingleChoiceSegmentedButtonRowScope

fun SingleChoiceSegmentedButtonRowScope.SegmentedButton(
    selected: Boolean,
    onClick: () -> Unit,
    shape: Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    border: Any? = null,
    interactionSource: Any? = null,
    icon: @Composable () -> Unit = {},
    label: @Composable () -> Unit,
) {
    val composer = q0.e0_2.current
    val button = android.widget.Button(composer.context())
    button.text = composer.captureText { label() }
    button.isSelected = selected
    button.isEnabled = enabled
    button.setOnClickListener { onClick() }
    composer.emit(button)
}

object SegmentedButtonDefaults {
    fun itemShape(index: Int, count: Int, baseShape: Any? = null): Any = Any()

    fun colors(
        activeContainerColor: Long = 0L,
        activeContentColor: Long = 0L,
        activeBorderColor: Long = 0L,
        inactiveContainerColor: Long = 0L,
        inactiveContentColor: Long = 0L,
        inactiveBorderColor: Long = 0L,
    ): Any = Any()
}
