/* Stand-in for the Compose text range holder under its shrunk name (r2.m0_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package r2;

public final class m0_2 {
    public static final Object c = null;
}
