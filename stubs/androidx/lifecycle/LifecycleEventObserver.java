/* Stand-in for androidx.lifecycle.LifecycleEventObserver (lifecycle-common, not served): told of each lifecycle event. */
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
