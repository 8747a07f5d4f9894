/* Stand-in for the marker parameter of Compose's traversal-visitor constructor under its shrunk name (app.actions.TraversalMarker): compile-only, reached only from app.actions.SwitchFunction(SwitchFunction, TraversalMarker). */
package app.actions;

public final class TraversalMarker {
}
