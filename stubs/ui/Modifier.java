/* Stand-in for Compose's Modifier under its shrunk name (ui.Modifier): compile-only, reached only from app.actions.ScreenLambda and app.actions.PageContent. */
package ui;

public interface Modifier {
}
