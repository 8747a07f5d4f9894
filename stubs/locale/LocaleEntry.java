/* Stand-in for Compose's text Locale under its shrunk name (locale.LocaleEntry): compile-only, reached only from app.actions.ScreenLambda case 24. */
package locale;

public class LocaleEntry {
    public String languageTag;
}
