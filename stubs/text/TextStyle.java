/* Stand-in for Compose's TextStyle under its shrunk name (text.TextStyle): compile-only, reached only from app.actions.ScreenLambda and app.actions.PageContent. */
package text;

public class TextStyle {
}
