/* Stand-in for a Compose animation state under its shrunk name (m.k_2): compile-only, as app.actions.SuspendActionLambda animates it through m.d_2.g. */
package m;

public class k_2 {
}
