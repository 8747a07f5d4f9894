/* Stand-in for Compose foundation's lazy list state under its shrunk name (v.o_2): compile-only, as app.actions.SuspendActionLambda's scroll-to-item branch reaches it (e the scroll position, n the prefetch state, k the remeasurement). */
package v;

public class o_2 {
    public Position e;
    public Prefetch n;
    public Remeasurement k;

    public static class Position {
        public Object b;
        public Object c;
        public Object d;

        public void b(int index, int offset) {
        }
    }

    public static class Prefetch {
        public Object b_3;

        public void c() {
        }
    }

    public static class Remeasurement {
        public void k() {
        }
    }
}
