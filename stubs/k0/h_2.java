/* Stand-in for a Compose foundation modifier node under its shrunk name (k0.h_2, B a cached value): compile-only, reached only from app.actions.DispatchCallable kind 21. */
package k0;

public class h_2 {
    public Object B;
}
