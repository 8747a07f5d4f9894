/* Stand-in for a kotlinx-serialization descriptor holder under its shrunk name (z9.h_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package z9;

public final class h_2 {
    public z9.h_2 a;
    public String name;
}
