/* Stand-in for Compose's Outline.Rounded under its shrunk name (graphics.RoundedOutline): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

import geometry.RoundBounds;

public class RoundedOutline extends ShapeOutline {
    public RoundBounds roundBounds;
}
