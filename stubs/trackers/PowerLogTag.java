/* Stand-in for a WorkManager constraint tracker's log tag under an invented name: compile-only, reached from app.card.StateReceiver's tracker kinds. */
package trackers;

public final class PowerLogTag {
    public static final String tag = "PowerLogTag";
}
