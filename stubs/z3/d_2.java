/* Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope under its shrunk name (z3.d_2(lifecycle)): compile-only, reached only from app.support.LifecycleEffects, which has no caller. */
package z3;

import androidx.lifecycle.Lifecycle;

public final class d_2 {
    public final Lifecycle lifecycle;

    public d_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
