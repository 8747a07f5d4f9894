/* Stand-in for a lifecycle configuration under its shrunk name (g4.r_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package g4;

public final class r_2 {
}
