/* Stand-in for Compose's CompositionLocalMap under its shrunk name (runtime.CurrentValueHolder): compile-only, reached only from app.actions.ScreenLambda case 3. */
package runtime;

public class CurrentValueHolder {
}
