/* Stand-in for a Compose placement block under its shrunk name (o0.a_2: places a placeable at an offset): compile-only, reached only from app.ui.ActionLambdas' padding measure block. */
package o0;

public final class a_2 {
    public a_2(int offset, int kind, e2.h1_2 placeable) {
    }
}
