/* Stand-in for a Compose material3 object made from an Orientation under its shrunk name (a0.p2_2): compile-only, reached only from app.actions.DispatchCallable kind 1. */
package a0;

public class p2_2 {
    public p2_2(q.i1_2 orientation, float value) {
    }
}
