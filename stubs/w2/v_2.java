/* Stand-in for a Compose text input value under its shrunk name (w2.v_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package w2;

public final class v_2 {
}
