/* Stand-in for a Compose material3 thumb node under its shrunk name (n0.b6_2): compile-only, as app.actions.SuspendActionLambda and app.card.MultiDispatchLambda reach it (r is its interaction source, u its pressed flag). */
package n0;

public class b6_2 {
    public r.h_2.Source r;
    public boolean u;
}
