/* Stand-in for WorkManager's broadcast-based constraint tracker under an invented name: compile-only, reached from app.card.StateReceiver's tracker kinds. */
package trackers;

public class BatteryLevel {
    public int mode;

    public void update(Object value) {
    }
}
