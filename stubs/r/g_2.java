/* Stand-in for Compose foundation's HoverInteraction.Exit under its shrunk name (r.g_2): compile-only, as app.card.MultiDispatchLambda's ripple branches reach it (a is the enter). */
package r;

public final class g_2 implements h_2 {
    public f_2 a;
}
