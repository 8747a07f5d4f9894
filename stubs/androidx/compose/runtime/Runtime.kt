/* Stand-in for Compose runtime's Composable, MutableState and remember under their real names, for app.ui's Kotlin file (compiled without the Compose compiler): Composable marks types only, remember computes its value (its only caller, a drawing modifier, is never composed here). */
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface MutableState<T> {
    var value: T
}

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()
