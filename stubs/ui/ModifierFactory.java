/* Stand-in for Compose's Modifier companion under its shrunk name (ui.ModifierFactory): compile-only, reached only from app.actions.ScreenLambda case 3. */
package ui;

public final class ModifierFactory implements Modifier {
    public static final ModifierFactory INSTANCE = new ModifierFactory();
}
