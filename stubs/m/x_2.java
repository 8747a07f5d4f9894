/* Stand-in for Compose animation's easing holder under its shrunk name (m.x_2): compile-only, as app.card.MultiDispatchLambda builds tween specs with c. */
package m;

public final class x_2 {
    public static final Object c = new Object();
}
