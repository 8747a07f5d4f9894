/* Stand-in for androidx.work.impl.WorkManagerImpl (work-runtime, not served) under an invented name: unique work runs at once, one request after another on one background thread; a Retry result runs the worker once more; constraints and backoff are recorded, not enforced; nothing periodic. */
package app.workqueue;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.spec.WorkSpec;
import app.work.Logger;
import app.work.WorkRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class WorkQueue {
    private static final String TAG = Logger.tagWithPrefix("WorkQueue");
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkQueue");
        thread.setDaemon(true);
        return thread;
    });
    // Names of unique work enqueued and not yet finished; enqueueing such a name again is
    // ignored (ExistingWorkPolicy.KEEP).
    private static final Set<String> unfinished = new HashSet<>();
    private static WorkQueue instance;

    public final Context context;

    private WorkQueue(Context context) {
        this.context = context;
    }

    public static synchronized WorkQueue getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new WorkQueue(appContext);
        }
        return instance;
    }

    // Blocks until every piece of work enqueued before the call has finished.
    public static void drain() throws InterruptedException, ExecutionException {
        executor.submit(() -> { }).get();
    }

    final void enqueueUnique(String name, List<WorkRequest> work) {
        synchronized (unfinished) {
            if (!unfinished.add(name)) {
                Logger.getInstance().debug(TAG, "Unique work " + name + " is already enqueued");
                return;
            }
        }
        executor.execute(() -> {
            try {
                for (WorkRequest request : work) {
                    // A Retry result runs the worker once more, without waiting for the backoff.
                    if (runOnce(request.workSpec) instanceof ListenableWorker.Result.Retry) {
                        runOnce(request.workSpec);
                    }
                }
            } finally {
                synchronized (unfinished) {
                    unfinished.remove(name);
                }
            }
        });
    }

    private Object runOnce(WorkSpec spec) {
        try {
            Object worker = Class.forName(spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(this.context, new WorkerParameters(new Data(spec.input.values)));
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((CoroutineWorker) worker).doWork(continuation));
            Logger.getInstance().info(TAG, "Worker result " + result.getClass().getSimpleName() + " for " + spec.workerClassName);
            return result;
        } catch (Throwable e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            Logger.getInstance().error(TAG, "Work " + spec.id + " failed", cause);
            return new ListenableWorker.Result.Failure();
        }
    }
}
