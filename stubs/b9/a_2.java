/* Stand-in for kotlinx-serialization's descriptor builder under its shrunk name (b9.a_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package b9;

public final class a_2 {
    public static void a(b9.a_2 builder, String name, e9.p_2 descriptor) {
    }
}
