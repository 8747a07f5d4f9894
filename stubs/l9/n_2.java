/* Stand-in for OkHttp 5's RealConnection under its shrunk name (l9.n_2): compile-only, reached only from app.actions.TaggedDelegate tag 24's finder. */
package l9;

public class n_2 {
}
