/* Stand-in for Compose's ImageBitmapConfig under its shrunk name (graphics.ImageConfig): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public final class ImageConfig {
    public int value;

    public ImageConfig(int value) {
    }
}
