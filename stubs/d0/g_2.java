/* Stand-in for a closeable Compose foundation object under its shrunk name (d0.g_2): compile-only, reached only from app.actions.DispatchCallable kind 14. */
package d0;

public class g_2 {
    public void close() {
    }
}
