/* Stand-in for OkHttp's TaskRunner under its shrunk name (k9.d_2, l its INSTANCE): compile-only, reached only from app.actions.TaggedDelegate tag 16. */
package k9;

public class d_2 {
    public static final d_2 l = new d_2();
}
