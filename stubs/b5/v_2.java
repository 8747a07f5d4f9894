/* Stand-in for WorkManager's WorkManagerImpl under its shrunk name (b5.v_2: a context, b configuration, c database, e schedulers): compile-only, reached only from app.actions.DispatchCallable kinds 4 and 5. */
package b5;

import android.content.Context;

public class v_2 {
    public Context a;
    public Object b;
    public final Database c = new Database();
    public Object e;

    /** b begin, p set successful, l end a transaction; w the work-spec dao (a its database). */
    public static class Database {
        public void b() {
        }

        public void p() {
        }

        public void l() {
        }

        public Dao w() {
            return new Dao();
        }
    }

    public static class Dao {
        public Object a;
    }
}
