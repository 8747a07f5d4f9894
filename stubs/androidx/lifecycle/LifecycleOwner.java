/* Stand-in for androidx.lifecycle.LifecycleOwner (lifecycle-common, not served): only passed along so far. */
package androidx.lifecycle;

public interface LifecycleOwner {
}
