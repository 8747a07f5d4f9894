/* Stand-in for a lifecycle helper under its shrunk name (g4.f0_2): compile-only, as app.actions.SuspendActionLambda calls its suspending f. */
package g4;

public class f0_2 {
    public Object f(Object continuation) {
        return null;
    }
}
