/* Stand-in for Compose animation's TweenSpec under its shrunk name (app.ui.effects.k1_2): compile-only, as app.card.MultiDispatchLambda builds ripple specs from a duration and an easing. */
package app.ui.effects;

public final class k1_2 {
    public k1_2(int durationMillis, Object easing) {
    }
}
