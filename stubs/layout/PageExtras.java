/* Stand-in for a Compose material3 component's extra layout values under its shrunk name (layout.PageExtras): compile-only, reached only from app.actions.PageContent. */
package layout;

public class PageExtras {
}
