/* Stand-in for Compose foundation's FocusInteraction.Focus under its shrunk name (r.d_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it. */
package r;

public final class d_2 implements h_2 {
}
