/* Stand-in for a Compose ruler block under its shrunk name (app.ui.effects.m1_2): compile-only, reached only from app.ui.ActionLambdas' measure block. */
package app.ui.effects;

public final class m1_2 {
    public m1_2(int kind) {
    }
}
