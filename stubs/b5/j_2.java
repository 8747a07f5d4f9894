/* Stand-in for WorkManager's Schedulers under its shrunk name (b5.j_2.b schedule): compile-only, reached only from app.actions.DispatchCallable kinds 4 and 5. */
package b5;

public final class j_2 {
    public static void b(Object configuration, Object workDatabase, Object schedulers) {
    }
}
