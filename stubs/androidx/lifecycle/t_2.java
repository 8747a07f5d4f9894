/* Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name (androidx.lifecycle.t_2; g is getLifecycle): compile-only, reached only from app.support.LifecycleEffects, which has no caller. */
package androidx.lifecycle;

public interface t_2 {
    Lifecycle g();
}
