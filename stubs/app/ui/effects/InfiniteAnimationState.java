/* Stand-in for Compose's InfiniteTransition state under its shrunk name (app.ui.effects.InfiniteAnimationState): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package app.ui.effects;

public class InfiniteAnimationState {
}
