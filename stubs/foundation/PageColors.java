/* Stand-in for a Compose material3 component's colors under its shrunk name (foundation.PageColors): compile-only, reached only from app.actions.PageContent. */
package foundation;

public class PageColors {
}
