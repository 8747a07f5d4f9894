/* Stand-in for Compose foundation's DragInteraction.Stop under its shrunk name (r.c_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it (a is the start). */
package r;

public final class c_2 implements h_2 {
    public b_2 a;
}
