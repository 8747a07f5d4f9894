/* Stand-in for Compose foundation's FocusInteraction.Unfocus under its shrunk name (r.e_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it (a is the focus). */
package r;

public final class e_2 implements h_2 {
    public final d_2 a;

    public e_2(d_2 a) {
        this.a = a;
    }
}
