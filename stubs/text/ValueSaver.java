/* Stand-in for Compose's Saver under its shrunk name (text.ValueSaver): compile-only, reached only from app.actions.ScreenLambda savers. */
package text;

public class ValueSaver {
}
