/* Stand-in for a Compose foundation indication node under its shrunk name (o.z_2): compile-only, as app.actions.SuspendActionLambda reaches it (r is its interaction source). */
package o;

public class z_2 {
    public r.h_2.Source r;
}
