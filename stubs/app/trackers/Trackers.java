/* Stand-in for WorkManager's constraint Trackers (androidx.work.impl.constraints.trackers.Trackers): compile-only, reached only from app.work2.ConstraintControllers. */
package app.trackers;

import android.content.Context;

public final class Trackers {
    public final Context context;
    public Object battery;
    public Object storage;
    public Object network;

    public Trackers(Context context) {
        this.context = context;
    }
}
