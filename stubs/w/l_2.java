/* Stand-in for Compose foundation's LazyLayoutPinnableItem under its shrunk name (w.l_2.b): compile-only, reached only from app.ui.ComposeLambda kind 2. */
package w;

public final class l_2 {
    public static void b(Object key, int index, b0_2 pinnedItems, a1.k_2 content, q0.e0_2 composer, int changed) {
    }
}
