/* Stand-in for Compose's TwoWayConverter under its shrunk name (motion.ValueConverter): compile-only, reached only from app.actions.SwitchFunction kind 17. */
package motion;

import kotlin.jvm.functions.Function1;

public class ValueConverter {
    public Function1 fromVector;
}
