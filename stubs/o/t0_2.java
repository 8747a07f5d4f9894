/* Stand-in for Compose foundation's magnifier node under its shrunk name (o.t0_2): compile-only, as app.actions.SuspendActionLambda reaches it (w is the platform magnifier whose e is the android.widget.Magnifier, B the draw-signal channel). */
package o;

public class t0_2 {
    public Magnifier w;
    public channels.SubscriptionChannel B;

    public static class Magnifier {
        public Object e;
    }
}
