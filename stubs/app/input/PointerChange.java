/* Stand-in for Compose's HistoricalChange under an invented name (app.input.PointerChange: timestamp is uptimeMillis, uptime the position packed as a long): compile-only, reached only from app.support.TrackerMath, which has no caller. */
package app.input;

public class PointerChange {
    public long timestamp;
    public long uptime;
}
