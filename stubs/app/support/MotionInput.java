/* Stand-in for Compose's PointerInputChange under its shrunk name (app.support.MotionInput): compile-only, reached only from release.ReleaseFilterLambda and release.SyncLambda. isDone is isConsumed, flag is pressed. */
package app.support;

import geometry.Position;

public class MotionInput {
    public long id;
    public boolean isDone;
    public boolean flag;
    public Position position;
    /** What app.support.TrackerMath reads: timestamp is uptimeMillis, changes the historical changes, uptime the position packed as a long. */
    public long timestamp;
    public java.util.List changes;
    public long uptime;

    public void consume() {
    }
}
