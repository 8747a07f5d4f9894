/* Stand-in for a Compose placement block under its shrunk name (a0.a1_2: places a placeable at the origin): compile-only, reached only from app.ui.ActionLambdas' measure block. */
package a0;

public final class a1_2 {
    public a1_2(e2.h1_2 placeable, int kind) {
    }
}
