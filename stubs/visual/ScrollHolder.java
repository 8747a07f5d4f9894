/* Stand-in for Compose's ScrollState under its shrunk name (visual.ScrollHolder): compile-only, reached only from app.actions.ScreenLambda case 16. */
package visual;

import state.IntCell;

public class ScrollHolder {
    public IntCell offset;
}
