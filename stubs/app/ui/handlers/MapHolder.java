/* Stand-in for a Kotlin collections map (AbstractMap, whose entries print "(this Map)" for itself) under its shrunk name (app.ui.handlers.MapHolder): compile-only, reached only from app.ui.handlers.SwitchLambda kind 0. */
package app.ui.handlers;

public class MapHolder {
}
