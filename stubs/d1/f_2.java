/* Stand-in for a Compose saveable registry under its shrunk name (d1.f_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package d1;

public final class f_2 {
    public final java.util.Map a;

    public f_2(java.util.Map restored) {
        this.a = restored;
    }
}
