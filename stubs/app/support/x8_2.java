/* Stand-in for androidx.core's ContextCompat under its shrunk name: a is checkSelfPermission. */
package app.support;

import android.content.Context;
import android.os.Process;

public final class x8_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
