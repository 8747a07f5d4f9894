/* Stand-in for Compose foundation's overscroll glow effect under its shrunk name (foundation.EdgeGlowEffect): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package foundation;

import android.content.Context;

import units.ScreenDensity;

public class EdgeGlowEffect {
    public EdgeGlowEffect(Context context, ScreenDensity density, long color, Object padding) {
    }
}
