/* Stand-in for Compose foundation's LazyListItemProvider under its shrunk name (v.h_2: b the interval content, whose a is the interval list; c the item scope): compile-only, reached only from app.ui.ButtonLambda kind 1. */
package v;

public class h_2 {
    public Content b;
    public c_2 c;

    public static class Content {
        public e1.y_2 a;
    }
}
