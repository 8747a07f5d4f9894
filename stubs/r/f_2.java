/* Stand-in for Compose foundation's HoverInteraction.Enter under its shrunk name (r.f_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it. */
package r;

public final class f_2 implements h_2 {
}
