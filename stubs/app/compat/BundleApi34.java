/* Stand-in for androidx.core's BundleCompat.Api33Impl.getParcelable, specialised to ActivityResult, under an invented name (app.compat.BundleApi34): hands on to the platform's typed Bundle.getParcelable. */
package app.compat;

import android.os.Bundle;

import app.result.ActivityResult;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static ActivityResult getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
