/* Stand-in for Compose's text Handle enum under its shrunk name (app.actions.HandleType): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package app.actions;

public enum HandleType {
    Cursor
}
