/* Stand-in for Compose's TwoWayConverter under its shrunk name (motion.ValueConverter): compile-only, reached only from app.actions.SwitchFunction kind 17. */
package motion;

import functions.Callback;

public class ValueConverter {
    public Callback fromVector;
}
