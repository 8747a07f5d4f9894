/* Stand-in for Compose restart lambdas merged under their shrunk name (a1.g_2(a, b, c, changed, kind); kind 9 is LifecycleEffects' observer): compile-only, made only by app.support.LifecycleEffects, which has no caller; this stand-in never restarts a group. */
package a1;

public final class g_2 {
    public g_2(Object first, Object second, Object third, int changed, int kind) {
    }
}
