/* Stand-in for an ML Kit component made from a Context, an ExecutorSelector and a ContextBinding under an invented name (app.support.Repository; DEFAULT its shared default): compile-only, reached only from app.support.FactoryProvider. */
package app.support;

import android.content.Context;

public class Repository {
    public static final Object DEFAULT = new Object();

    public Repository(Context context, j7.i_2 executorSelector, ContextBinding binding) {
    }
}
