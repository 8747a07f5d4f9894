/* Stand-in for a Compose material3 component's options under its shrunk name (app.actions.PageOptions): compile-only, reached only from app.actions.PageContent. */
package app.actions;

public class PageOptions {
}
