/* Stand-in for a Compose material node under its shrunk name (m0.e_2): compile-only, as app.actions.SuspendActionLambda reaches its f. */
package m0;

public class e_2 {
    public Object f;
}
