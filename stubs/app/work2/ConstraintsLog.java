/* Stand-in for WorkManager's WorkConstraintsTracker log tag (Logger.tagWithPrefix("WorkConstraintsTracker")): compile-only, reached only from app.work2.ConstraintControllers. */
package app.work2;

public final class ConstraintsLog {
    public static final String TAG = "WM-WorkConstraintsTrack";

    private ConstraintsLog() {
    }
}
