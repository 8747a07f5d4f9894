/* Stand-in for Compose foundation's DragInteraction.Start under its shrunk name (r.b_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it. */
package r;

public final class b_2 implements h_2 {
}
