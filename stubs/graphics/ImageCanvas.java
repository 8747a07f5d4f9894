/* Stand-in for Compose's Canvas over an ImageBitmap under its shrunk name (graphics.ImageCanvas): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public class ImageCanvas extends GraphicsCanvas {
}
