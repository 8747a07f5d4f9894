/* Stand-in for kotlinx-coroutines' CompletableDeferred under its shrunk name (completion.Completer): compile-only, reached only from app.ui.handlers.SwitchLambda, its last branch. */
package completion;

public interface Completer {
    default boolean complete(Object value) {
        return false;
    }
}
