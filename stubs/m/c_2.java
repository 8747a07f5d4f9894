/* Stand-in for Compose animation's Animatable under its shrunk name (m.c_2): compile-only, as app.card.MultiDispatchLambda reaches it (d is the value, e sets it). */
package m;

public class c_2 {
    public Object d() {
        return null;
    }

    public Object e(Object value) {
        return null;
    }
}
