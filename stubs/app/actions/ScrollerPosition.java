/* Stand-in for Compose's TextFieldScrollerPosition under its shrunk name (app.actions.ScrollerPosition): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package app.actions;

public final class ScrollerPosition {
    public static final Object Saver = null;
    public final q.i1_2 orientation;
    public final float initial;

    public ScrollerPosition(q.i1_2 orientation, float initial) {
        this.orientation = orientation;
        this.initial = initial;
    }
}
