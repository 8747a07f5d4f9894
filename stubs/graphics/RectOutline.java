/* Stand-in for Compose's Outline.Rectangle under its shrunk name (graphics.RectOutline): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public class RectOutline extends ShapeOutline {
}
