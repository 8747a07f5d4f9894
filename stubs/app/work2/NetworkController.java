/* Stand-in for WorkManager's NetworkRequestConstraintController: compile-only, reached only from app.work2.ConstraintControllers. */
package app.work2;

import android.net.ConnectivityManager;

public final class NetworkController {
    public final ConnectivityManager connectivityManager;

    public NetworkController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
