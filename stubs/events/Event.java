/* Stand-in for an event passed to a Compose DisposableEffect under its shrunk name (events.Event): compile-only, reached only from app.ui.handlers.SwitchLambda kind 1. */
package events;

public class Event {
}
