/* Stand-in for a Compose border draw lambda (simple rounded rectangle) under its shrunk name (border.RoundBorderDraw): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package border;

import drawing.StrokeStyle;
import kotlin.jvm.functions.Function1;
import graphics.SolidPaint;

public final class RoundBorderDraw implements Function1 {
    public RoundBorderDraw(boolean fillArea, SolidPaint brush, long cornerRadius, float halfWidth, float width, long topLeft, long size, StrokeStyle stroke) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
