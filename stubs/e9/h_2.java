/* Stand-in for a kotlinx-serialization builder flag holder under its shrunk name (e9.h_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package e9;

public final class h_2 {
    public boolean a;
}
