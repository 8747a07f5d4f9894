/* Stand-in for an ML Kit component option type under its shrunk name (r6.n_2): compile-only, reached only from app.support.FactoryProvider. */
package r6;

public class n_2 {
}
