/* Stand-in for Compose foundation's FocusInteraction.Unfocus under its shrunk name (r.e_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it (a is the focus). */
package r;

public final class e_2 implements h_2 {
    public d_2 a;
}
