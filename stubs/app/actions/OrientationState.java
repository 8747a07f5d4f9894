/* Stand-in for a Compose orientation-keyed scroll state under its shrunk name (app.actions.OrientationState): compile-only, reached only from app.actions.ScreenLambda case 0. */
package app.actions;

import state.IntCell;
import state.ObjectCell;

public class OrientationState {
    public IntCell offset;
    public ObjectCell orientation;
}
