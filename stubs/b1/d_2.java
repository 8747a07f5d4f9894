/* Stand-in for androidx.profileinstaller's DiagnosticsCallback under its shrunk name (b1.d_2: c a diagnostic, d a result): compile-only, as app.actions.TaggedDelegate implements it. */
package b1;

public interface d_2 {
    void c();

    void d(int code, Object data);
}
