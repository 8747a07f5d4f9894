/* Stand-in for kotlinx-coroutines' CancelHandler under its shrunk name (r7.e_2: g is invoke with the cause): compile-only, reached only from app.ui.ScreenLambda kind 6. */
package r7;

public interface e_2 {
    Object g(Throwable cause);
}
