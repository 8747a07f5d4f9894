/* Stand-in for Compose's SnapshotStateObserver under its shrunk name (e1.x_2: g the lock, c the busy flag, f the scope maps, b drain changes): compile-only, reached only from app.actions.DispatchCallable kind 10. */
package e1;

public class x_2 {
    public final Object g = new Object();
    public boolean c;
    public final Vector f = new Vector();

    public boolean b() {
        return false;
    }

    /** d the content, f the size. */
    public static class Vector {
        public Object[] d = new Object[0];
        public int f;
    }
}
