/* Stand-in for Compose's AndroidCanvas_androidKt (nativeCanvas) under its shrunk name (graphics.NativeCanvases): compile-only, reached only from app.actions.SwitchFunction kind 8. */
package graphics;

import android.graphics.Canvas;

public final class NativeCanvases {
    public static Canvas toAndroid(GraphicsCanvas canvas) {
        return null;
    }
}
