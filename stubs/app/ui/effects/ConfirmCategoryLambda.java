/* Stand-in for a Compose no-op callback under an invented name (app.ui.effects.ConfirmCategoryLambda): compile-only, reached only from app.actions.SuspendTask. */
package app.ui.effects;

public final class ConfirmCategoryLambda {
    public ConfirmCategoryLambda(int kind) {
    }
}
