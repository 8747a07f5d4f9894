/* Stand-in for Compose foundation's PressInteraction.Cancel under its shrunk name (r.k_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it (a is the press). */
package r;

public final class k_2 implements n_2 {
    public final l_2 a;

    public k_2(l_2 a) {
        this.a = a;
    }
}
