/* Stand-in for a Compose foundation suspending helper under its shrunk name (app.support.k9_2): compile-only, as app.actions.SuspendActionLambda reaches it. */
package app.support;

import kotlin.coroutines.Continuation;

public final class k9_2 {
    public static Object a(o.e0_2 node, Object argument, Continuation continuation) {
        return null;
    }
}
