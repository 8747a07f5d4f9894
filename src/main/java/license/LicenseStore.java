/*
 * Holds the license components for the application context, each built lazily on first getValue.
 * deviceKeys comes from IntAction, and updateStore, api and client come from ProviderFactory kinds
 * 0, 1 and 2. The install id is read once in the constructor. client depends on api, which depends
 * on deviceKeys, so the first getClient call builds that whole chain.
 */
package license;

import app.actions.AffinePoint;
import app.actions.IntAction;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseStore {
    public static final StoreProvider Companion = new StoreProvider();
    /**
     * Shared instance set by StoreProvider under its lock; volatile so the first, unlocked read
     * sees a fully built object.
     */
    public static volatile LicenseStore instance;

    public final Lazy api;
    public final Lazy client;
    public final Context context;
    public final Lazy deviceKeys;
    public final String installId;
    public final Lazy updateStore;

    public LicenseStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is kept, so this long-lived object holds no shorter-lived
        // context passed by the caller.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "app");
        this.installId = (String) ((Lazy) new AffinePoint(applicationContext, 8).prefs).getValue();
        this.deviceKeys = LazyKt.lazy(new IntAction(9));
        this.updateStore = LazyKt.lazy(new ProviderFactory(this, 0));
        this.api = LazyKt.lazy(new ProviderFactory(this, 1));
        this.client = LazyKt.lazy(new ProviderFactory(this, 2));
    }

    public final LicenseClient getClient() {
        return (LicenseClient) this.client.getValue();
    }
}
