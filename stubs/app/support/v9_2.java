/* Stand-in for Room's DBUtil.performBlocking under its shrunk name (app.support.v9_2.b): compile-only, reached only from app.actions.DispatchCallable kind 5. */
package app.support;

public final class v9_2 {
    public static Object b(Object db, boolean isReadOnly, boolean inTransaction, Object block) {
        return 0;
    }
}
