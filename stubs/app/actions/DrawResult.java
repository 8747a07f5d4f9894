/* Stand-in for Compose's DrawResult under its shrunk name (app.actions.DrawResult): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package app.actions;

public final class DrawResult {
}
