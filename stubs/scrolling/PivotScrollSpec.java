/* Stand-in for Compose foundation's TV pivot BringIntoViewSpec under its shrunk name (scrolling.PivotScrollSpec): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package scrolling;

public class PivotScrollSpec {
    public static final PivotScrollSpec instance = new PivotScrollSpec();
}
