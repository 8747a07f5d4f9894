/* Stand-in for ML Kit's per-key lazily made instances base under its shrunk name (f1.b_2(arity); e makes the instance for a key): compile-only, reached only from app.support.FactoryProvider. */
package f1;

public abstract class b_2 {
    public b_2(int arity) {
    }

    public abstract Object e(Object key);
}
