/* Stand-in for an OkHttp object made over a TaskRunner under its shrunk name (fa.f_2): compile-only, reached only from app.actions.TaggedDelegate tag 16. */
package fa;

public class f_2 {
    public f_2(k9.d_2 taskRunner) {
    }
}
