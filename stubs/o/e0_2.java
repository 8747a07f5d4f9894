/* Stand-in for a Compose foundation node under its shrunk name (o.e0_2): compile-only, as app.actions.SuspendActionLambda hands it to app.support.k9_2. */
package o;

public class e0_2 {
}
