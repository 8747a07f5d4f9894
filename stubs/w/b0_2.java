/* Stand-in for Compose foundation's LazyLayoutPinnableItem list under its shrunk name (w.b0_2): compile-only, reached only from app.ui.ComposeLambda kind 2. */
package w;

public class b0_2 {
}
