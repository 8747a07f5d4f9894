/*
 * Writes task log lines at FINE level and renders nanosecond durations as six-wide text in s, ms
 * or µs.
 */
package app.support;

import java.util.logging.Logger;

import app.tasks.ScheduledTask;
import app.tasks.TaskGroup;

public abstract class LogFormat {
    public static final void logLine(Logger logger, ScheduledTask event, TaskGroup config, String tag) {
        logger.fine(config.name + " " + String.format("%-22s", tag) + ": " + event.name);
    }

    public static final String formatDuration(long nanos) {
        String format;
        // Boundaries sit half a unit low so rounding never shows 1000 of a smaller unit: 999,499
        // ns is 999 µs, while 999,500 ns is 1 ms. Negative values subtract 500, so truncating
        // division rounds away from zero.
        if (nanos <= -999500000) {
            format = ((nanos - 500000000) / 1000000000) + " s ";
        } else if (nanos <= -999500) {
            format = ((nanos - 500_000) / 1000000) + " ms";
        } else if (nanos <= 0) {
            format = ((nanos - 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500) {
            format = ((nanos + 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500000) {
            format = ((nanos + 500_000) / 1000000) + " ms";
        } else {
            format = ((nanos + 500000000) / 1000000000) + " s ";
        }
        return String.format("%6s", format);
    }
}
