/* Stand-in for Compose ui's Modifier and composed under their real names, for app.ui's Kotlin file: plain values; composed gives the modifier back, as g1.a_2.a does. */
package androidx.compose.ui

import androidx.compose.runtime.Composable

interface Modifier {
    companion object : Modifier
}

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = this
