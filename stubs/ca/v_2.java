/* Stand-in for a kotlinx-serialization value holder under its shrunk name (ca.v_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package ca;

public final class v_2 {
    public Object a;
}
