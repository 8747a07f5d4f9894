/* Stand-in for Compose's Updater and change-flag helpers under its shrunk name (runtime.Updaters): compile-only, reached only from app.actions.ScreenLambda and app.actions.PageContent. */
package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    public static void set(Function2 block, Object value, Composer composer) {
    }

    public static void init(Composer composer, Function1 block) {
    }

    public static int updateChangedFlags(int flags) {
        return 0;
    }
}
