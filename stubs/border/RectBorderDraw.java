/* Stand-in for a Compose border draw lambda (rectangle) under its shrunk name (border.RectBorderDraw): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package border;

import drawing.DrawStyle;
import kotlin.jvm.functions.Function1;
import graphics.SolidPaint;

public final class RectBorderDraw implements Function1 {
    public RectBorderDraw(SolidPaint brush, long topLeft, long size, DrawStyle style) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
