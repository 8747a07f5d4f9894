/* Stand-in for a Compose placement block under an invented name (app.material.OffsetPlacement): compile-only, places nothing. */
package app.material

import androidx.compose.ui.layout.Placeable
import app.runtime.ValueHolder

class OffsetPlacement(val holder: ValueHolder, val flag: Boolean, val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
    }
}
