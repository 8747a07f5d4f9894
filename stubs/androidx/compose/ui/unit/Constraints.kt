/* Stand-in for Compose ui-unit's Constraints under its real name, for app.ui's Kotlin file: compile-only, a packed value. */
package androidx.compose.ui.unit

class Constraints(val value: Long)
