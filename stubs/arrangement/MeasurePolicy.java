/* Stand-in for Compose's MeasurePolicy under its shrunk name (arrangement.MeasurePolicy): compile-only, reached only from app.actions.ScreenLambda case 3. */
package arrangement;

public class MeasurePolicy {
}
