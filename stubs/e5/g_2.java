/* Stand-in for a lifecycle event observer under its shrunk name (e5.g_2): compile-only, as app.card.MultiDispatchLambda hands it each event with its owner. */
package e5;

public class g_2 {
    public void b(i5.p_2 owner, c_2 event) {
    }
}
