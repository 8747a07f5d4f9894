/*
 * Returns the numeric id of whichever thread calls it, using Thread.getId.
 */
package app.support;

public abstract class ThreadUtil {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
