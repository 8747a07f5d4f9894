/* Stand-in for Compose's Outline.Generic under its shrunk name (graphics.PathOutline): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public class PathOutline extends ShapeOutline {
    public GraphicsPath path;
}
