/* Stand-in for Compose's infinite-transition frame callback under its shrunk name (app.ui.effects.InfiniteFrameCallback): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package app.ui.effects;

public class InfiniteFrameCallback {
    public InfiniteFrameCallback(InfiniteAnimationState state, float durationScale) {
    }
}
