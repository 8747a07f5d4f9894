/* Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner under its shrunk name (y8.b_2): compile-only, reached only from app.ui.ScreenLambda's mutex constructor, which drops it. */
package y8;

public class b_2 {
}
