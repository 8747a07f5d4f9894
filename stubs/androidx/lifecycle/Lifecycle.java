/* Stand-in for androidx.lifecycle.Lifecycle (lifecycle-runtime, not served): its events, and removeObserver, which the result registry calls when a key is unregistered. */
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract void removeObserver(LifecycleObserver observer);

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY
    }
}
