/* Stand-in for a Compose material3 component's action set under its shrunk name (app.actions.PageActions): compile-only, reached only from app.actions.PageContent. */
package app.actions;

public class PageActions {
}
