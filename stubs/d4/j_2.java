/* Stand-in for androidx.core's ActivityOptions helper under its shrunk name (d4.j_2.h): compile-only, reached only from app.actions.DispatchCallable kind 15; the options go back unchanged. */
package d4;

import android.app.ActivityOptions;

public final class j_2 {
    public static ActivityOptions h(ActivityOptions options) {
        return options;
    }
}
