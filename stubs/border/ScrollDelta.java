/* Stand-in for Compose's integer scroll state (value, max value, accumulated fraction) under its shrunk name (border.ScrollDelta): compile-only, reached only from app.actions.SwitchFunction kind 23. */
package border;

import state.IntCell;

public class ScrollDelta {
    public IntCell value;
    public IntCell maxValue;
    public float accumulated;
}
