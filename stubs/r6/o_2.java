/* Stand-in for an ML Kit component made from a Context and an ExecutorSelector under its shrunk name (r6.o_2; b its shared default): compile-only, reached only from app.support.FactoryProvider. */
package r6;

import android.content.Context;

public class o_2 {
    public static final Object b = new Object();

    public o_2(Context context, j7.i_2 executorSelector) {
    }
}
