/* Stand-in for a lifecycle event under its shrunk name (e5.c_2): compile-only, as app.card.MultiDispatchLambda forwards it. */
package e5;

public class c_2 {
}
