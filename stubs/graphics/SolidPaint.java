/* Stand-in for Compose's SolidColor brush under its shrunk name (graphics.SolidPaint): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public class SolidPaint {
    public long color;
}
