/* Stand-in for Compose's SaveableStateHolder saved state under its shrunk name (saveable.Snapshot): compile-only, reached only from app.actions.ScreenLambda case 1. */
package saveable;

import java.util.Map;

import maps.SlotMap;

public class Snapshot {
    public Map map;
    public SlotMap slots;
}
