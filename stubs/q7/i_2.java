/* Stand-in for kotlin.NotImplementedError under its shrunk name (q7.i_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package q7;

public final class i_2 extends Error {
}
