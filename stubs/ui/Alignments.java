/* Stand-in for Compose's Alignment constants under its shrunk name (ui.Alignments): compile-only, reached only from app.actions.ScreenLambda case 3. */
package ui;

public final class Alignments {
    public static final HorizontalAlignment center = null;
}
