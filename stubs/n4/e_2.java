/* Stand-in for a lifecycle owner under its shrunk name (n4.e_2, g its lifecycle, a adds an observer): compile-only, reached only from app.actions.DispatchCallable kind 27. */
package n4;

public class e_2 {
    public Lifecycle g() {
        return new Lifecycle();
    }

    public static class Lifecycle {
        public void a(Object observer) {
        }
    }
}
