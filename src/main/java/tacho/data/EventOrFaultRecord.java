/*
 * One event or fault of a vehicle unit: its type code, record purpose, begin and end, and the
 * driver card number in the driver slot when it began (details, null when none).
 */
package tacho.data;

import java.time.Instant;

public final class EventOrFaultRecord {
    public final int code;
    public final int purpose;
    public final Instant start;
    public final Instant end;
    public final String details;

    public EventOrFaultRecord(int code, int purpose, Instant start, Instant end, String details) {
        this.code = code;
        this.purpose = purpose;
        this.start = start;
        this.end = end;
        this.details = details;
    }
}
