/* Stand-in for Compose's SaverScope under its shrunk name (saveable.Scope): compile-only, reached only from app.actions.ScreenLambda savers. */
package saveable;

public class Scope {
}
