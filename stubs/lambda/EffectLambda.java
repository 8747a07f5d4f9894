/* Stand-in for a Compose effect lambda under its shrunk name (lambda.EffectLambda): compile-only, reached only from app.ui.handlers.SwitchLambda kinds 4 and 5. */
package lambda;

public class EffectLambda {
    public final int kind;
    public final Object target;

    public EffectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
