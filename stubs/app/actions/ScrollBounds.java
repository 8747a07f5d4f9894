/* Stand-in for Compose's clamped scroll position (value and max value states) under its shrunk name (app.actions.ScrollBounds): compile-only, reached only from app.actions.SwitchFunction kind 1. */
package app.actions;

import state.FloatCell;

public final class ScrollBounds {
    public FloatCell position;
    public FloatCell limit;
}
