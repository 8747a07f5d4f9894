/* Stand-in for Compose's Updater and change-flag helpers under its shrunk name (runtime.Updaters): compile-only, reached only from app.actions.ScreenLambda and app.actions.PageContent. */
package runtime;

import functions.Callback;
import functions.ComposableLambda2;

public final class Updaters {
    public static void set(ComposableLambda2 block, Object value, Composer composer) {
    }

    public static void init(Composer composer, Callback block) {
    }

    public static int updateChangedFlags(int flags) {
        return 0;
    }
}
