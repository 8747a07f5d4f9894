/* Stand-in for Compose's MotionDurationScale lookup under its shrunk name (app.ui.effects.DurationScales): compile-only, reached only from app.ui.effects.FloatValueCoroutine. */
package app.ui.effects;

import kotlin.coroutines.CoroutineContext;

public final class DurationScales {
    public static float durationScaleOf(CoroutineContext context) {
        return 0f;
    }
}
