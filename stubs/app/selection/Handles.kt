/* Stand-in for Compose foundation's text-selection handle colours and drawer under invented names (app.selection.LocalHandleColors, HandleDrawer): compile-only; the colours local gives a transparent colour. */
package app.selection

class HandleColors(val color: Long)

object LocalHandleColors {
    val current: HandleColors
        get() = HandleColors(0L)
}

class HandleDrawer(val color: Long, val visible: () -> Boolean, val flag: Boolean)
