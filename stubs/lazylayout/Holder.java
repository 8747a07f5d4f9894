/* Stand-in for a Compose lazy-layout holder under its shrunk name (lazylayout.Holder): compile-only, reached only from app.ui.handlers.SwitchLambda kind 4. */
package lazylayout;

public class Holder {
}
