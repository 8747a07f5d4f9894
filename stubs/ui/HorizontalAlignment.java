/* Stand-in for Compose's Alignment.Horizontal under its shrunk name (ui.HorizontalAlignment): compile-only, reached only from app.actions.ScreenLambda case 3. */
package ui;

public class HorizontalAlignment {
}
