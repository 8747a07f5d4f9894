/*
 * Level-filtered wrapper around android.util.Log, shared as a lazily created singleton; each
 * method logs only when the configured level is at or below the Log priority of that call (3
 * debug, 4 info, 5 warning, 6 error).
 */
package app.work;

import android.util.Log;

/**
 * Writes to {@link Log} only at or above the configured level.
 */
public final class Logger {
    public static final Object lock;
    public static volatile Logger instance;

    static {
        lock = new Object();
    }

    public final int level;

    public Logger(int n) {
        this.level = n;
    }

    /**
     * The whole check-and-create runs under lock, so concurrent first calls still produce one
     * instance; its level 3 lets every debug, info, warning and error call through.
     */
    public static Logger getInstance() {
        synchronized (lock) {
            if (Logger.instance == null) {
                Logger.instance = new Logger(3);
            }
            return Logger.instance;
        }
    }

    /**
     * Result is "WM-" plus at most the first 20 characters of s: a 25-character name gives a
     * 23-character tag, matching the builder's capacity; a null s throws at length().
     */
    public static String tagWithPrefix(final String s) {
        final int length = s.length();
        final StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(s.substring(0, 20));
        } else {
            sb.append(s);
        }
        return sb.toString();
    }

    public final void debug(final String tag, final String msg) {
        if (level <= 3) {
            Log.d(tag, msg);
        }
    }

    public final void error(final String tag, final String msg) {
        if (level <= 6) {
            Log.e(tag, msg);
        }
    }

    public final void error(final String tag, final String msg, final Throwable e) {
        if (this.level <= 6) {
            Log.e(tag, msg, e);
        }
    }

    public final void info(final String tag, final String msg) {
        if (this.level <= 4) {
            Log.i(tag, msg);
        }
    }

    public final void warning(final String tag, final String msg) {
        if (this.level <= 5) {
            Log.w(tag, msg);
        }
    }

    public final void warning(final String tag, final String msg, final Exception e) {
        if (this.level <= 5) {
            Log.w(tag, msg, e);
        }
    }
}
