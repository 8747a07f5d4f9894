/* Stand-in for Compose foundation's default BringIntoViewSpec under its shrunk name (scrolling.DefaultScrollSpec): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package scrolling;

public class DefaultScrollSpec {
    public static final DefaultScrollSpec instance = new DefaultScrollSpec();
}
