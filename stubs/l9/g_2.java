/* Stand-in for OkHttp 5's ExchangeFinder under its shrunk name (l9.g_2: a find, b routePlanner): compile-only, as app.actions.TaggedDelegate implements it. */
package l9;

public interface g_2 {
    n_2 a();

    o_2 b();
}
