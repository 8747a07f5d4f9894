/* Stand-in for a Compose border draw lambda (cached image) under its shrunk name (border.ImageBorderDraw): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package border;

import checks.ValueRef;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import graphics.TintFilter;

public final class ImageBorderDraw implements Function1 {
    public ImageBorderDraw(Bounds bounds, ValueRef imageRef, long imageSize, TintFilter tint) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
