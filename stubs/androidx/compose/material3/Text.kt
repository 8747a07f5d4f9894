/* Stand-in for Material3's Text under its real name, for app.ui's Kotlin file: the same TextView as n0.y5_2.b, emitted with the composer of the pass running now. */
package androidx.compose.material3

fun Text(text: String) {
    n0.y5_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, q0.e0_2.current, 0, 0, 262142)
}
