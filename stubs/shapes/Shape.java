/* Stand-in for Compose's Shape under its shrunk name (shapes.Shape): compile-only, reached only from app.actions.SwitchFunction kind 22 and app.actions.ScreenLambda case 3. */
package shapes;

import graphics.ShapeOutline;
import units.DensityInfo;
import units.LayoutDir;

public interface Shape {
    default ShapeOutline createOutline(long size, LayoutDir layoutDirection, DensityInfo density) {
        return null;
    }
}
