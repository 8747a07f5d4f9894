/* Stand-in for Compose's text Savers (save and the saver objects) under its shrunk name (text.TextConverters): compile-only, reached only from app.actions.ScreenLambda savers. */
package text;

import saveable.Scope;

public final class TextConverters {
    public static final ValueSaver annotationsSaver = null;
    public static final ValueSaver textUnitSaver = null;
    public static final ValueSaver styleSaver = null;
    public static final ValueSaver rangeSaver = null;
    public static final ValueSaver colorSaver = null;
    public static final ValueSaver offsetSaver = null;

    public static Object save(Object value, ValueSaver saver, Scope scope) {
        return null;
    }
}
