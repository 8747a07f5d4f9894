/*
 * One class serves two callbacks, chosen by variant, and both work on the same MutableState.
 * Variant 0 is a composable that draws a clickable surface with the menu icon, whose action is a
 * StateAction over that state. Every other variant is a two-Rect callback that finds where a rect
 * overlaps a view and stores the result in the state as an Offset.
 */
package app.ui;

import app.actions.StateAction;
import d3.Rect;
import e8.Action;
import e8.ComposableLambda2;
import n0.Spacing;
import n0.Surface;
import n1.ColorFactory;
import n1.Offset;
import q0.Composer;
import q0.Empty;
import q0.MutableState;
import kotlin.Unit;

public final class ActionLambda implements ComposableLambda2 {
    public final int variant;
    public final MutableState $showVisibleHint$delegate;

    public ActionLambda(MutableState state, int variant) {
        this.variant = variant;
        this.$showVisibleHint$delegate = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$showVisibleHint$delegate;
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Empty.INSTANCE marks the first pass, so the StateAction is created once and
                    // the same instance is handed to the surface on later passes.
                    if (rememberedValue == Empty.INSTANCE) {
                        rememberedValue = new StateAction(mutableState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Surface.surface((Action) rememberedValue, null, false, null, null, null, CardComponents.menuIcon, composer, 805306374, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Rect view = (Rect) p0;
                Rect rect = (Rect) p1;
                float visibility = Spacing.DEFAULT_NONZERO_VISIBILITY;
                int left = rect.left;
                int bottom = rect.bottom;
                int right = rect.right;
                int top = rect.top;
                int viewRight = view.right;
                int viewTop = view.top;
                int viewBottom = view.bottom;
                int viewLeft = view.left;
                float y = 1.0f;
                float x;
                // Fraction of the rect's width/height at which the midpoint of its overlap with the view lies
                if (left < viewRight) {
                    // A rect wholly left of the view gets x = 1. One starting at or past the
                    // view's right edge gets 0, and a zero-width rect also gets 0 instead of
                    // dividing by zero.
                    if (right <= viewLeft) {
                        x = 1.0f;
                    } else if (rect.width() != 0) {
                        int max = Math.max(viewLeft, left);
                        // Example: rect 0..100 and view 50..200 overlap on 50..100, so the
                        // midpoint is (100 + 50) / 2 = 75 in integer arithmetic and x = 75 / 100 =
                        // 0.75.
                        x = (float) ((Math.min(view.right, right) + max) / 2 - left) / rect.width();
                    } else {
                        x = 0.0f;
                    }
                } else {
                    x = 0.0f;
                }
                if (top < viewBottom) {
                    // This mirrors the horizontal case, except that a rect ending at or above the
                    // view's top leaves y at its starting value of 1.
                    if (bottom > viewTop) {
                        if (rect.height() != 0) {
                            int max = Math.max(viewTop, top);
                            y = (float) ((Math.min(viewBottom, bottom) + max) / 2 - top) / rect.height();
                        } else {
                            y = 0.0f;
                        }
                    }
                } else {
                    y = 0.0f;
                }
                // The packed pair is written back to the shared state, so readers of that state
                // see the new position after each callback.
                long offset = ColorFactory.Offset(x, y);
                mutableState.setValue(new Offset(offset));
                return unit;
        }
    }
}
