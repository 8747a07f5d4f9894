/* Stand-in for a Compose animation holder (its Animatable as animatedValue) under its shrunk name (transitions.TransitionHolder): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package transitions;

public class TransitionHolder {
    public Object animatedValue;
}
