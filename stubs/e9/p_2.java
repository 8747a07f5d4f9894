/* Stand-in for a kotlinx-serialization lazy descriptor under its shrunk name (e9.p_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package e9;

public final class p_2 {
    public final Object a;

    public p_2(Object factory) {
        this.a = factory;
    }
}
