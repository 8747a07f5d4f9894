/* Stand-in for Compose foundation's PressInteraction under its shrunk name (r.n_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it. */
package r;

public interface n_2 extends h_2 {
}
