/* Stand-in for androidx.work.impl.utils.NetworkRequestCompat (work-runtime, not served) under an invented name: wraps the (here null) NetworkRequest. */
package app.network;

import android.net.NetworkRequest;

public final class NetworkRequestSpec {
    public static final Object Companion = new Object();

    public final NetworkRequest networkRequest;

    public NetworkRequestSpec(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
