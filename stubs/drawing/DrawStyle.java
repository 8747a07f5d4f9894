/* Stand-in for Compose's DrawStyle under its shrunk name (drawing.DrawStyle): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package drawing;

public abstract class DrawStyle {
}
