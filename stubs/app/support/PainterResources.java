/* Stand-in for Compose's painterResource under the readable alias (app.support.PainterResources ≡ app.support.r9_2): a placeholder painter (icons draw nothing). */
package app.support;

import runtime.Composer;

public final class PainterResources {
    public static Object painterResource(int id, Composer composer, int changed) {
        return r9_2.a(id, null, changed);
    }
}
