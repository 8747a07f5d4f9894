/* Stand-in for Compose's AndroidImageBitmap under its shrunk name (graphics.BitmapImage): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package graphics;

import android.graphics.Bitmap;

public class BitmapImage {
    public Bitmap bitmap;

    public int config() {
        return 0;
    }
}
