/* Stand-in for Compose ui's stringResource under its real name, for app.ui's Kotlin file: the string from the context of the composition running now, as app.support.s9_2.a. */
package androidx.compose.ui.res

fun stringResource(id: Int): String = app.support.s9_2.a(id, q0.e0_2.current)
