/* Stand-in for a lifecycle value under its shrunk name (g4.a_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package g4;

public final class a_2 {
}
