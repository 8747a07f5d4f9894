/* Stand-in for Compose's AnimationSpec under its shrunk name (app.ui.effects.MotionSpec): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package app.ui.effects;

public class MotionSpec {
}
