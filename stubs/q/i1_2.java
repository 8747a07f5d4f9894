/* Stand-in for Compose's Orientation under its shrunk name (q.i1_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package q;

public enum i1_2 {
    Vertical, Horizontal
}
