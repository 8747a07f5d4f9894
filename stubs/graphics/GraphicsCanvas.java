/* Stand-in for Compose's graphics Canvas under its shrunk name (graphics.GraphicsCanvas): compile-only, reached only from app.actions.SwitchFunction kind 8/app.actions.SwitchFunction kind 22. */
package graphics;

public class GraphicsCanvas {
    public void save() {
    }

    public void restore() {
    }
}
