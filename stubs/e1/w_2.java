/* Stand-in for Compose's ObservedScopeMap under its shrunk name (e1.w_2: g the invalidated set, a onChanged): compile-only, reached only from app.actions.DispatchCallable kind 10. */
package e1;

import kotlin.jvm.functions.Function1;

public class w_2 {
    public final Set g = new Set();
    public Function1<Object, Object> a;

    /** A scatter set: a the metadata, b the elements, b() clears it. */
    public static class Set {
        public long[] a = new long[0];
        public Object[] b = new Object[0];

        public void b() {
        }
    }
}
