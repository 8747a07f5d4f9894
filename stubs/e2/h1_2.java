/* Stand-in for Compose ui's Placeable under its shrunk name (e2.h1_2: d width, e height): compile-only, reached only from app.ui.ActionLambdas' measure blocks. */
package e2;

public class h1_2 {
    public int d;
    public int e;
}
