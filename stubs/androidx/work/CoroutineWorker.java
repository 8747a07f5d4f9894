/* Stand-in for androidx.work.CoroutineWorker (work-runtime, not served): a worker whose work is the suspend doWork. */
package androidx.work;

import android.content.Context;

import h3.l_2;

import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(Continuation continuation);

    @Override
    public final l_2 startWork() {
        return null;
    }

    @Override
    public l_2 getForegroundInfo() {
        return null;
    }
}
