/* Stand-in for OkHttp 5's RealRoutePlanner under its shrunk name (l9.o_2), with its call, plans and connect results: compile-only, reached only from app.actions.TaggedDelegate's finder. */
package l9;

import java.util.ArrayDeque;

public class o_2 {
    /** The call: t is its canceled flag. */
    public final Call k = new Call();
    /** Deferred plans. */
    public final ArrayDeque<Plan> p = new ArrayDeque<>();

    /** The next plan. */
    public Plan b() {
        return null;
    }

    /** hasNext(failedConnection) */
    public boolean a(n_2 failedConnection) {
        return false;
    }

    public static class Call {
        public boolean t;
    }

    /** e isReady, g connectTcp, b connectTlsEtc, c handleSuccess. */
    public interface Plan {
        boolean e();

        ConnectResult g();

        ConnectResult b();

        n_2 c();
    }

    /** b the next plan, c the failure. */
    public static class ConnectResult {
        public Plan b;
        public Throwable c;
    }
}
