/* Stand-in for Compose's stringResource under its shrunk name (app.support.StringResources): compile-only, reached only from app.actions.ScreenLambda cases 3, 5, 8 and 9. */
package app.support;

import runtime.Composer;

public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return null;
    }
}
