/* Stand-in for a Compose lazy-layout item holder under its shrunk name (lazylayout.CardComponents; not app.ui.CardComponents): compile-only, reached only from app.ui.handlers.SwitchLambda kind 5. */
package lazylayout;

public class CardComponents {
}
