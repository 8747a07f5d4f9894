/* Stand-in for a Compose material3 component's shapes under its shrunk name (graphics.PageShapes): compile-only, reached only from app.actions.PageContent. */
package graphics;

public class PageShapes {
}
