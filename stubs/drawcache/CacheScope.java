/* Stand-in for Compose's CacheDrawScope under its shrunk name (drawcache.CacheScope): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package drawcache;

import app.actions.DrawResult;
import drawing.DrawParams;
import kotlin.jvm.functions.Function1;
import units.DensityInfo;

public class CacheScope implements DensityInfo {
    public DrawParams drawParams;

    @Override
    public float getDensity() {
        return 0.0F;
    }

    public DrawResult onDrawContent(Function1 block) {
        return null;
    }
}
