/* Stand-in for Compose ui's MeasureScope under its shrunk name (e2.u0_2: S roundToPx, u0 and x layout with a placement block): compile-only, reached only from app.ui.ActionLambdas' measure blocks. */
package e2;

import java.util.Map;

public interface u0_2 {
    int S(float dp);

    Object u0(int width, int height, Map alignmentLines, Object rulers, Object placementBlock);

    Object x(int width, int height, Map alignmentLines, Object placementBlock);
}
