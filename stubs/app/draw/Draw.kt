/* Stand-in for Compose ui's drawWithContent-style modifier under an invented name (app.draw.drawWith): compile-only, gives the modifier back (drawing does nothing here). */
package app.draw

import androidx.compose.ui.Modifier

fun Modifier.drawWith(drawer: Any): Modifier = this
