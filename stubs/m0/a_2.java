/* Stand-in for Compose material's ripple node under its shrunk name (m0.a_2): compile-only, as app.card.MultiDispatchLambda reaches it (z has a valid size, I0 adds a ripple, A holds pending presses, w the state layer). */
package m0;

public class a_2 {
    public boolean z;
    public Pending A;
    public a2.b0_2 w;
    public Object s;
    public Object v;

    public void I0(r.n_2 press) {
    }

    public static class Pending {
        public void a(Object press) {
        }
    }
}
