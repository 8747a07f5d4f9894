/* Stand-in for androidx.lifecycle.LifecycleObserver (lifecycle-common, not served): the marker that observers share. */
package androidx.lifecycle;

public interface LifecycleObserver {
}
