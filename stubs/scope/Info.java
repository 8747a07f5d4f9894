/* Stand-in for a Compose DisposableEffectScope under its shrunk name (scope.Info): compile-only, reached only from app.ui.handlers.SwitchLambda kinds 4 and 5. */
package scope;

public class Info {
}
