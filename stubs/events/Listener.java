/* Stand-in for a disposable Compose listener under its shrunk name (events.Listener): compile-only, reached only from app.ui.handlers.SwitchLambda kind 1. */
package events;

public interface Listener {
    default void dispose() {
    }
}
