/* Stand-in for WorkManager's EnqueueUtils under its shrunk name (j5.a_2.a): compile-only, reached only from app.actions.DispatchCallable kind 4. */
package j5;

public final class a_2 {
    public static boolean a(b5.p_2 continuation) {
        return false;
    }
}
