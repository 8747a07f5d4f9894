/* Stand-in for Compose material3's SnackbarResult under its shrunk name (n0.u4_2): compile-only, reached only from app.actions.DispatchCallable kind 26. */
package n0;

public enum u4_2 {
    Dismissed
}
