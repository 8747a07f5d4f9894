/* Stand-in for Compose animation's Animatable under its shrunk name (app.ui.effects.AnimatedValue): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package app.ui.effects

open class AnimatedValue {
    suspend fun animateTo(targetValue: Float, spec: MotionSpec) {
    }
}
