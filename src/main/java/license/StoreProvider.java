/*
 * Returns the single LicenseStore, creating it on first use with double-checked locking. A
 * lock-free read of the volatile instance comes first. A second check under this provider's
 * monitor then lets concurrent first calls build only one store. Later calls ignore the context
 * argument.
 */
package license;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StoreProvider {
    public final LicenseStore get(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LicenseStore licenseStore = LicenseStore.instance;
        if (licenseStore == null) {
            synchronized (this) {
                licenseStore = LicenseStore.instance;
                if (licenseStore == null) {
                    licenseStore = new LicenseStore(context);
                    LicenseStore.instance = licenseStore;
                }
            }
        }
        return licenseStore;
    }
}
