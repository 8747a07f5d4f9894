/* Stand-in for an ML Kit logging entry under its shrunk name (h7.a_2(kind)): compile-only, reached only from app.support.FactoryProvider. */
package h7;

public class a_2 {
    public a_2(int kind) {
    }
}
