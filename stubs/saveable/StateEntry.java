/* Stand-in for Compose's SaveableStateHolder registry entry under its shrunk name (saveable.StateEntry): compile-only, reached only from app.actions.ScreenLambda case 1. */
package saveable;

import java.util.Map;

public class StateEntry {
    public Map getValues() {
        return null;
    }
}
