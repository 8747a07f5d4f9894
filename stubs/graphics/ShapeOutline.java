/* Stand-in for Compose's Outline (and its ImageBitmap / Canvas factories) under its shrunk name (graphics.ShapeOutline): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

public abstract class ShapeOutline {
    public static BitmapImage createImage(int width, int height, int config) {
        return null;
    }

    public static ImageCanvas createCanvas(BitmapImage image) {
        return null;
    }
}
