/* Stand-in for a Compose ripple host under its shrunk name (o0.n_2): compile-only, as app.card.MultiDispatchLambda reaches it (a is its offset, b maps original presses to re-positioned ones). */
package o0;

public class n_2 {
    public long a;
    public java.util.Map b;
}
