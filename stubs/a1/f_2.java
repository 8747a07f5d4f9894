/* Stand-in for a Compose restart lambda under its shrunk name (a1.f_2(key1, key2, owner, block, changed)): compile-only, made only by app.support.LifecycleEffects, which has no caller; this stand-in never restarts a group. */
package a1;

public final class f_2 {
    public f_2(Object key1, Object key2, Object lifecycleOwner, Object block, int changed) {
    }
}
