/* Stand-in for androidx.profileinstaller.ProfileInstallReceiver (a BroadcastReceiver): compile-only, reached only from app.actions.TaggedDelegate's diagnostics. */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
