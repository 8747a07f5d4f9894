/* Stand-in for a lifecycle owner under its shrunk name (i5.p_2): compile-only, as app.card.MultiDispatchLambda passes it to e5.g_2. */
package i5;

public class p_2 {
}
