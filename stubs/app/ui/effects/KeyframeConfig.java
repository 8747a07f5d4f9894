/* Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig under its shrunk name (app.ui.effects.KeyframeConfig; at(value, timeStamp) gives the keyframe whose easing is set): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package app.ui.effects;

public class KeyframeConfig {
    public int durationMillis;

    public Keyframe at(float value, int timeStamp) {
        return new Keyframe();
    }

    public static class Keyframe {
        public Object easing;
    }
}
