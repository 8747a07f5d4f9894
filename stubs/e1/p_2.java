/* Stand-in for Compose's snapshot observer registry under its shrunk name (e1.p_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package e1;

public final class p_2 {
    public static final Object a = null;
    public static final Object c = new Object();
    public static final java.util.List i = new java.util.ArrayList();
}
