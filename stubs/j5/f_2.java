/* Stand-in for WorkManager's EnqueueRunnable helpers under their shrunk name (j5.f_2.b): compile-only, reached only from app.actions.DispatchCallable kind 4. */
package j5;

public final class f_2 {
    public static void b(Object workDatabase, Object configuration, b5.p_2 continuation) {
    }
}
