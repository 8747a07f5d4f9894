/* Stand-in for Compose's painterResource under its shrunk name (app.support.PainterResources): compile-only, reached only from app.actions.ScreenLambda case 3. */
package app.support;

import runtime.Composer;

public final class PainterResources {
    public static Object painterResource(int id, Composer composer, int changed) {
        return null;
    }
}
